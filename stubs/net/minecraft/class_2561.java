// Stand-in for Minecraft's text: a literal string with its formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
    public final String text;
    public final List<class_124> formatting = new ArrayList<>();

    private class_2561(String text) { this.text = text; }

    public static class_2561 method_43470(String text) { return new class_2561(text); }

    public class_2561 method_27692(class_124 formatting) { return method_27695(formatting); }

    public class_2561 method_27695(class_124... formatting) {
        // Keeps every code in a list; Minecraft merges them into one style.
        this.formatting.addAll(List.of(formatting));
        return this;
    }

    @Override
    public String toString() { return text + " " + formatting; }
}
