// Stand-in for Minecraft's tool materials.
package net.minecraft;

public enum class_9886 { field_52590 }
