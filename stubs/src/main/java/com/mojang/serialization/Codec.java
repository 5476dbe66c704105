// Stand-in for DataFixerUpper, through Gson.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.function.Function;

/**
 * Gson only, with no DataResult: bad or missing input throws instead of giving an error result.
 */
public record Codec<A>(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
    public static final Codec<Float> FLOAT = new Codec<>(JsonPrimitive::new, JsonElement::getAsFloat);

    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(value -> {
            JsonObject object = new JsonObject();
            object.add(name, encoder.apply(value));
            return object;
        }, object -> decoder.apply(object.get(name)));
    }
}
