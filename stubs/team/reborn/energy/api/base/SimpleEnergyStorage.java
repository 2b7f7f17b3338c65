// Stand-in for Team Reborn Energy's SimpleEnergyStorage: limited per call, rolled back with its transaction.
package team.reborn.energy.api.base;

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import team.reborn.energy.api.EnergyStorage;

public class SimpleEnergyStorage implements EnergyStorage {
    public long amount;
    public final long capacity, maxInsert, maxExtract;

    public SimpleEnergyStorage(long capacity, long maxInsert, long maxExtract) {
        this.capacity = capacity;
        this.maxInsert = maxInsert;
        this.maxExtract = maxExtract;
    }

    /**
     * There is no negative check here: the real insert throws on a negative maxAmount, while this
     * one would lower the amount.
     */
    public long insert(long maxAmount, TransactionContext transaction) {
        return change(Math.min(maxAmount, Math.min(maxInsert, capacity - amount)), transaction);
    }

    public long extract(long maxAmount, TransactionContext transaction) {
        if (maxAmount < 0) throw new IllegalArgumentException();
        return -change(-Math.min(maxAmount, Math.min(maxExtract, amount)), transaction);
    }

    private long change(long delta, TransactionContext transaction) {
        long before = amount;
        if (delta != 0) transaction.join(this, () -> amount = before, this::onFinalCommit);
        amount += delta;
        return delta;
    }

    protected void onFinalCommit() {}
}
