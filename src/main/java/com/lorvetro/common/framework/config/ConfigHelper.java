/*
 * Reads config.properties from the classpath once, when the class is first initialized, and
 * answers lookups by key, where a JVM system property with the same key overrides the file's
 * value.
 */
package com.lorvetro.common.framework.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The settings of config.properties on the classpath. A system property of the same name wins.
 */
public final class ConfigHelper {

    private static final Properties PROPERTIES = load();

    private ConfigHelper() {
    }

    public static String getValue(String key) {
        // The file's value is passed as the default of System.getProperty, so a key that is absent
        // from both sources yields null.
        return System.getProperty(key, PROPERTIES.getProperty(key));
    }

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = ConfigHelper.class.getClassLoader().getResourceAsStream("config.properties")) {
            // A missing resource leaves the properties empty instead of failing, and lookups then
            // fall back to system properties alone.
            if (in != null) {
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // The error is rethrown unchecked because it arises in a static initializer, where it
            // surfaces as a class initialization error on first use.
            throw new UncheckedIOException(e);
        }
        return properties;
    }
}
