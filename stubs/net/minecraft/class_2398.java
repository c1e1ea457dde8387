// Stand-in for Minecraft's particle types.
package net.minecraft;

public interface class_2398 {
    String field_23114 = "field_23114", field_22246 = "field_22246";
}
