// Stand-in for Fabric API's Transaction: rolls its participants back unless committed.
package net.fabricmc.fabric.api.transfer.v1.transaction;

public class Transaction implements TransactionContext, AutoCloseable {
    private final java.util.Map<Object, Runnable[]> participants = new java.util.LinkedHashMap<>();
    private boolean committed;

    /**
     * Fabric throws if a transaction is already open; this stub never checks.
     */
    public static Transaction openOuter() { return new Transaction(); }
    public void join(Object participant, Runnable restore, Runnable onCommit) { participants.putIfAbsent(participant, new Runnable[] {restore, onCommit}); }

    public void commit() {
        committed = true;
        close();
    }

    public void close() {
        participants.values().forEach(callbacks -> callbacks[committed ? 1 : 0].run());
        participants.clear();
    }
}
