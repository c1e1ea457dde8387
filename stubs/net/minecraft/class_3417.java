// Stand-in for Minecraft's sound events.
package net.minecraft;

public interface class_3417 {
    String field_15163 = "field_15163", field_14792 = "field_14792", field_14688 = "field_14688";
}
