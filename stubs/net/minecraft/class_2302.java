// Stand-in for Minecraft's CropBlock.
package net.minecraft;

public class class_2302 extends class_2248 {
    public class_2302(class_4970.class_2251 settings) { super(settings); }
    public int method_9827() { return 7; }
    /**
     * Any age is accepted here, unlike Minecraft, which throws for an age outside the crop's
     * range.
     */
    public class_2680 method_9828(int age) { return new class_2680(this, age); }
}
