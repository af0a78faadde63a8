// Stand-in for Minecraft 1.12's client I18n (not the game's code): formats a key from the en_us.lang files of the loaded
// mods on the class path, or the key itself where none has it.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static final Map<String, String> entries = new HashMap<>();
    private static final Set<String> read = new HashSet<>();

    public static String func_135052_a(String key, Object... args) {
        for (String mod : Loader.MODS)
            if (read.add(mod)) load(mod);
        String text = entries.getOrDefault(key, key);
        try {
            return String.format(text, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + text;
        }
    }

    private static void load(String mod) {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + mod + "/lang/en_us.lang");
        if (in == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; )
                if (!line.startsWith("#") && line.contains("="))
                    entries.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
