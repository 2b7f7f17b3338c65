// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_5321<class_1792> registryKey;

    public class_1792(class_1793 settings) { registryKey = settings.registryKey; }
    public class_1792 method_8389() { return this; }
    public String toString() { return registryKey == null ? "item" : registryKey.id().toString(); }

    public static class class_1793 {
        private class_5321<class_1792> registryKey;

        public class_1793 method_63685() { return this; }

        public class_1793 method_63686(class_5321<class_1792> key) {
            registryKey = key;
            return this;
        }
    }
}
