// Stand-in for Minecraft's tooltip type.
package net.minecraft;

public class class_1836 {
}
