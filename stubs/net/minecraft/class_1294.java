// Stand-in for Minecraft's status effects.
package net.minecraft;

public interface class_1294 {
    String field_5905 = "invisibility", field_5910 = "field_5910", field_5904 = "field_5904", field_5907 = "field_5907";
}
