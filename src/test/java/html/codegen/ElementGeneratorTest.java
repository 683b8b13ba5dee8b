package html.codegen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ElementGeneratorTest {

    @Test
    void generatesGenericElementClassesFromSpec(@TempDir Path dir) throws Exception {
        Path spec = dir.resolve("elements.json");
        Files.writeString(spec, "[{\"tag\": \"div\", \"type\": \"body\"}, {\"tag\": \"br\", \"type\": \"empty\"}]");
        Path out = dir.resolve("out");
        ElementGenerator.main(new String[] {out.toString(), spec.toString()});

        String div = Files.readString(out.resolve("Div.java"));
        assertTrue(div.contains("public class Div extends Element<Object, Div> {"));
        assertTrue(div.contains("public final String name = \"div\";"));
        assertTrue(div.contains("public Div(Object body, Attributes attributes) {"));
        String br = Files.readString(out.resolve("Br.java"));
        assertTrue(br.contains("public class Br extends EmptyBodyElement<Br> {"));
        assertTrue(br.contains("public Br(Attributes attributes) {"));
    }
}
