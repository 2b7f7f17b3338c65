// Stand-in for Fabric API's TransactionContext.
package net.fabricmc.fabric.api.transfer.v1.transaction;

public interface TransactionContext {
    // A participant joins before it first changes: restore runs on a close without commit, onCommit on commit.
    void join(Object participant, Runnable restore, Runnable onCommit);
}
