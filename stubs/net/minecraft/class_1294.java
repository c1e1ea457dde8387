// Stand-in for Minecraft's status effects.
package net.minecraft;

public class class_1294 {
    public static final String field_5905 = "invisibility", field_5910 = "field_5910", field_5904 = "field_5904",
            field_5907 = "field_5907";
}
