package dev.velmero.enhancedcelestials2shaders.platform;

/** What differs between the loaders; nothing does yet. */
public interface PlatformHelper {
}
