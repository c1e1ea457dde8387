// Stand-in for Minecraft's sound events.
package net.minecraft;

public class class_3417 {
    public static final String field_15163 = "field_15163", field_14792 = "field_14792", field_14688 = "field_14688";
}
