// Stand-in for DataFixerUpper, through Gson.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Function;

public record MapCodec<A>(Function<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
    public <B> MapCodec<B> xmap(Function<A, B> to, Function<B, A> from) {
        return new MapCodec<>(value -> encoder.apply(from.apply(value)), object -> to.apply(decoder.apply(object)));
    }

    public Codec<A> codec() {
        // Non-object input throws; DataFixerUpper returns a DataResult error.
        return new Codec<>(encoder::apply, (JsonElement json) -> decoder.apply(json.getAsJsonObject()));
    }
}
