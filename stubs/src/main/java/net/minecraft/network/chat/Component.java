// Stand-in for the game: text; a key is looked up in assets/<its first part>/lang/en_us.json, else shown as is.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

public record Component(String text, Object[] args) {
    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    /**
     * Rereads the en_us file on every call, whatever language is selected.
     */
    public String getString() {
        try (InputStream in = getClass().getResourceAsStream("/assets/" + text.split("\\.")[0] + "/lang/en_us.json")) {
            JsonElement format = in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().get(text);
            return format == null ? text : String.format(format.getAsString(), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
        } catch (IOException e) {
            return text;
        }
    }
}
