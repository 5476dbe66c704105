// Stand-in for Fabric Loader: the mods are the fabric.mod.json files on the class path.
package net.fabricmc.loader.api;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final List<ModJson> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader in = new InputStreamReader(url.openStream())) {
                    mods.add(new Gson().fromJson(in, ModJson.class));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return mods.stream().anyMatch(mod -> mod.id().equals(id));
    }

    /** A new instance of each class that a mod lists under the entrypoint key. */
    public <T> List<EntrypointContainer<T>> getEntrypointContainers(String key, Class<T> type) throws ReflectiveOperationException {
        List<EntrypointContainer<T>> containers = new ArrayList<>();
        for (ModJson mod : mods) {
            for (String name : mod.entrypoints().getOrDefault(key, List.of())) {
                containers.add(new EntrypointContainer<>(mod.id(), type.cast(Class.forName(name).getConstructor().newInstance())));
            }
        }
        return containers;
    }

    private record ModJson(String id, Map<String, List<String>> entrypoints) {}

    public record EntrypointContainer<T>(String modId, T getEntrypoint) {}
}
