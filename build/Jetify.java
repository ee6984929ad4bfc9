import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * Build step (build/resources.sh): rewrites a library's references to the old support library classes to their
 * AndroidX names, as Android's Jetifier does for libraries built before AndroidX (the swipe-refresh library).
 * Arguments: the folder of the library's classes, the folder to write them to.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Path in = Paths.get(args[0]), out = Paths.get(args[1]);
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                if (name.startsWith("android/support/v4/view/")) return "androidx/core/view/" + name.substring(24);
                if (name.startsWith("android/support/annotation/")) return "androidx/annotation/" + name.substring(27);
                return name;
            }
        };
        try (Stream<Path> files = Files.walk(in)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                if (!p.toString().endsWith(".class")) continue;
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(p)).accept(new ClassRemapper(writer, remapper), 0);
                Path o = out.resolve(in.relativize(p).toString());
                Files.createDirectories(o.getParent());
                Files.write(o, writer.toByteArray());
            }
        }
    }
}
