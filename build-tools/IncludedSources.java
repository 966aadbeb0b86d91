import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Copies a source tree less the files listed in a plain list (one path a line, relative to the tree;
 * blank lines and lines starting with # are skipped). Run by exec-maven-plugin as a single-file program:
 *   java build-tools/IncludedSources.java <src-dir> <list-file> <out-dir>
 * (Ant's excludesfile would read "$$" in class names such as ARouter$$Group$$app.java as an escaped "$".)
 */
public class IncludedSources {
  public static void main(String[] args) throws IOException {
    Path src = Paths.get(args[0]), out = Paths.get(args[2]);
    Set<String> excluded = Files.readAllLines(Paths.get(args[1])).stream().map(String::trim)
        .filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toSet());
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
    }
    int n = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        String rel = src.relativize(f).toString().replace('\\', '/');
        if (excluded.contains(rel)) continue;
        Path t = out.resolve(rel);
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
        n++;
      }
    }
    System.out.println("[IncludedSources] " + n + " files into " + out + ", " + excluded.size() + " listed as excluded");
  }
}
