// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

/**
 * This list can grow, unlike Minecraft's fixed-size list.
 */
public class class_2371<E> extends java.util.ArrayList<E> {
    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        class_2371<E> list = new class_2371<>();
        list.addAll(java.util.Collections.nCopies(size, defaultValue));
        return list;
    }
}
