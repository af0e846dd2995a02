// Stands in for the platform's project store: reads the designer's JSON data file once.
package com.ds.esd.client;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.MissingNode;

import java.io.IOException;
import java.io.InputStream;

public final class DataFile {

    public static final String RESOURCE = "dsm-data.json";

    private static JsonNode root;

    private DataFile() {
    }

    /** One top-level section of the data file (an empty node when the file or section is absent). */
    public static synchronized JsonNode section(String name) {
        if (root == null) {
            try (InputStream in = DataFile.class.getClassLoader().getResourceAsStream(RESOURCE)) {
                root = in == null ? MissingNode.getInstance() : new ObjectMapper().readTree(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + RESOURCE, e);
            }
        }
        return root.path(name);
    }
}
