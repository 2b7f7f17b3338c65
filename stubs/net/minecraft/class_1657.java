// Stand-in for Minecraft's PlayerEntity: opens a menu and keeps it.
package net.minecraft;

public class class_1657 {
    private final class_1937 world;
    private int syncId;
    public final class_1661 field_7514 = new class_1661(this);
    public class_1703 field_7512;

    public class_1657(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    public void method_17355(class_3908 factory) { field_7512 = factory.createMenu(++syncId, field_7514, this); }
}
