/*
 * Models four A2UI message kinds as records whose toJson builds JSON text by hand with a
 * StringBuilder. String quoting and nested values are handed to A2UIComponent's jsonString and
 * jsonValue. Each output wraps its fields in an outer object whose single key names the message
 * kind. Optional fields are left out instead of being written as null or false.
 */
package html.a2ui;

import java.util.List;
import java.util.Map;

/**
 * Sealed hierarchy of A2UI v0.9 protocol messages.
 *
 * <p>Each message serializes to a single-line JSON object keyed by
 * its message type (e.g. {@code "createSurface"}). Use
 * {@link #toJson()} to get the JSONL row.
 */
public sealed interface A2UIMessage permits
        A2UIMessage.CreateSurface,
        A2UIMessage.UpdateComponents,
        A2UIMessage.UpdateDataModel,
        A2UIMessage.DeleteSurface {

    /** Serialize to a single A2UI JSONL row (no trailing newline). */
    String toJson();

    // ---- createSurface ----

    record CreateSurface(String surfaceId, String catalogId,
                         Map<String, String> theme, boolean sendDataModel)
            implements A2UIMessage {

        /**
         * This form has no theme and sets sendDataModel to false, so toJson writes only surfaceId
         * and catalogId.
         */
        public CreateSurface(String surfaceId, String catalogId) {
            this(surfaceId, catalogId, null, false);
        }

        @Override
        public String toJson() {
            StringBuilder sb = new StringBuilder();
            sb.append("{\"createSurface\":{");
            sb.append("\"surfaceId\":").append(A2UIComponent.jsonString(surfaceId));
            sb.append(",\"catalogId\":").append(A2UIComponent.jsonString(catalogId));
            // An empty theme map is treated like null, so no empty theme object appears in the
            // output.
            if (theme != null && !theme.isEmpty()) {
                sb.append(",\"theme\":").append(A2UIComponent.jsonValue(theme));
            }
            // The flag is written only when true; false is shown by the key being absent.
            if (sendDataModel) {
                sb.append(",\"sendDataModel\":true");
            }
            sb.append("}}");
            return sb.toString();
        }
    }

    // ---- updateComponents ----

    record UpdateComponents(String surfaceId,
                            List<A2UIComponent> components)
            implements A2UIMessage {

        @Override
        public String toJson() {
            StringBuilder sb = new StringBuilder();
            sb.append("{\"updateComponents\":{");
            sb.append("\"surfaceId\":").append(A2UIComponent.jsonString(surfaceId));
            sb.append(",\"components\":[");
            // A comma goes before every component after the first, so an empty list yields
            // "components":[] and a single component needs no separator.
            for (int i = 0; i < components.size(); i++) {
                if (i > 0) sb.append(",");
                sb.append(components.get(i).toJson());
            }
            sb.append("]}}");
            return sb.toString();
        }
    }

    // ---- updateDataModel ----

    record UpdateDataModel(String surfaceId, String path, Object value)
            implements A2UIMessage {

        @Override
        public String toJson() {
            StringBuilder sb = new StringBuilder();
            sb.append("{\"updateDataModel\":{");
            sb.append("\"surfaceId\":").append(A2UIComponent.jsonString(surfaceId));
            // A null path or a null value leaves its key out entirely instead of writing null.
            if (path != null) {
                sb.append(",\"path\":").append(A2UIComponent.jsonString(path));
            }
            if (value != null) {
                sb.append(",\"value\":").append(A2UIComponent.jsonValue(value));
            }
            sb.append("}}");
            return sb.toString();
        }
    }

    // ---- deleteSurface ----

    record DeleteSurface(String surfaceId) implements A2UIMessage {

        @Override
        public String toJson() {
            StringBuilder sb = new StringBuilder();
            // This message carries only the surface ID.
            sb.append("{\"deleteSurface\":{");
            sb.append("\"surfaceId\":").append(A2UIComponent.jsonString(surfaceId));
            sb.append("}}");
            return sb.toString();
        }
    }
}
