// Build helper run by Maven (exec-maven-plugin, JDK single-file launcher) before compiling.
// It does for this Maven build what the Android Gradle plugin would do with the AAR dependencies:
//  1. unzips each AAR, puts its classes.jar (and libs/*.jar) into the class output folder;
//  2. gathers each AAR's res/ and the app's src/main/res, with the small rewrites Debian's aapt (v1) needs;
//  3. runs aapt once: the app's R.java, resources.ap_ (read by Robolectric) and R.txt;
//  4. writes an R.java per library package from that library's R.txt with the final ids;
//  5. copies the manifest to target/android/AndroidManifest.xml (library manifests are not merged).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarPrep {
    /**
     * Every key=value command-line argument, keyed by the text before the first '='; only
     * "priority" is read with a default.
     */
    static Map<String, String> arg = new HashMap<>();
    /**
     * aapt gets this package with -I, so android: resources and attributes resolve against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        for (String a : args) { int i = a.indexOf('='); arg.put(a.substring(0, i), a.substring(i + 1)); }
        Path work = Paths.get(arg.get("work"));
        Files.createDirectories(work);
        List<Path> mainAars = list(Paths.get(arg.get("mainAars")));
        List<Path> testAars = new ArrayList<>();
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // An AAR file name that is already in the main list is dropped from the test list, so that
        // AAR's jars go only to the main class folder.
        for (Path p : list(Paths.get(arg.get("testAars")))) if (!mainNames.contains(p.getFileName().toString())) testAars.add(p);

        Path res = Paths.get(arg.get("res"));
        Path assets = Paths.get(arg.get("assets"));
        Path manifest = Paths.get(arg.get("manifest"));
        Path rOut = Paths.get(arg.get("rOut"));
        Path classes = Paths.get(arg.get("classes"));
        Path testClasses = Paths.get(arg.get("testClasses"));

        // The stamp covers the AAR lists, app resources, assets, manifest and the "self" path,
        // hashing each file's path, size and modification time, so touching any of them forces a
        // full rerun.
        String stamp = digest(mainAars, testAars, res, assets, manifest, Paths.get(arg.get("self")));
        Path stampFile = work.resolve("stamp.txt");
        // Skipping also needs the R output folder and an androidx folder among the classes, so a
        // cleaned class output reruns everything even when the stamp matches.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(rOut) && Files.exists(classes.resolve("androidx"))) {
            System.out.println("AarPrep: up to date");
            return;
        }
        // The stamp is removed before any work, so a run that fails part-way is not taken as up to
        // date next time.
        Files.deleteIfExists(stampFile);

        Path aarsDir = work.resolve("aars");
        // Unpacked AARs, copied resources and generated R sources are cleared so nothing from a
        // removed dependency lingers; the class folders are not cleared.
        deleteTree(aarsDir);
        deleteTree(work.resolve("res"));
        deleteTree(rOut);
        Files.createDirectories(rOut);

        // Sorted by name, which gives both the alphabetical tail of the resource order and a
        // stable order for writing library R classes.
        Map<String, Path> unpacked = new TreeMap<>();
        for (Path aar : mainAars) unpacked.put(name(aar), unzip(aar, aarsDir.resolve(name(aar))));
        for (Path aar : testAars) unpacked.put(name(aar), unzip(aar, aarsDir.resolve(name(aar))));

        // Main AAR jars go to the main class folder, test-only ones to the test class folder; a
        // later jar overwrites a same-named entry.
        for (Path aar : mainAars) extractJars(aarsDir.resolve(name(aar)), classes);
        for (Path aar : testAars) extractJars(aarsDir.resolve(name(aar)), testClasses);

        // resources, app first (highest priority), then the priority list, then the rest alphabetically
        List<String> order = new ArrayList<>();
        // Priority entries keep their listed order, and each picks every unpacked name whose
        // artifact() equals it, e.g. "lib" picks "lib-2.0.1"; names picked by no entry follow in
        // sorted order.
        for (String p : arg.getOrDefault("priority", "").split(","))
            for (String n : unpacked.keySet()) if (artifact(n).equals(p) && !order.contains(n)) order.add(n);
        for (String n : unpacked.keySet()) if (!order.contains(n)) order.add(n);

        // -m writes R.java into the -J folder, -f overwrites old outputs, and --auto-add-overlay
        // lets a later -S folder add resources the earlier ones lack instead of failing.
        List<String> aaptArgs = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK));
        Path resRoot = work.resolve("res");
        if (Files.isDirectory(res)) {
            // The app's resources pass through the same rewrites as library resources, into
            // "_app0", and are given to aapt first.
            Path dst = resRoot.resolve("_app0");
            copyRes(res, dst);
            aaptArgs.add("-S"); aaptArgs.add(dst.toString());
        }
        for (String n : order) {
            Path r = unpacked.get(n).resolve("res");
            // AARs with no res folder, or one holding only empty subfolders, add no -S argument.
            if (!Files.isDirectory(r) || isEmpty(r)) continue;
            Path dst = resRoot.resolve(n);
            copyRes(r, dst);
            aaptArgs.add("-S"); aaptArgs.add(dst.toString());
        }
        if (Files.isDirectory(assets)) { aaptArgs.add("-A"); aaptArgs.add(assets.toString()); }
        aaptArgs.addAll(List.of("-J", rOut.toString(), "-F", work.resolve("resources.ap_").toString(),
                "--output-text-symbols", work.toString()));
        // The command is written before aapt runs, so it is on disk even when aapt fails.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", aaptArgs) + "\n");
        // aapt's messages go to the build console; a nonzero exit throws before the library R
        // classes or the stamp are written.
        Process p = new ProcessBuilder(aaptArgs).inheritIO().start();
        if (p.waitFor() != 0) throw new RuntimeException("aapt failed: " + String.join(" ", aaptArgs));

        // library R classes with the final ids
        Map<String, String> finalIds = new HashMap<>();
        // Each R.txt line is "kind type name value", e.g. "int string app_name 0x7f0b0001" gives
        // key "string/app_name"; splitting into at most four fields keeps an int[] value with
        // spaces, such as "{ 0x7f010001, 0x7f010002 }", whole.
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            finalIds.put(f[1] + "/" + f[2], f[3]);
        }
        String appPackage = appPackage(manifest);
        Set<String> done = new HashSet<>();
        // Marking the app package done first keeps a library with the same package from
        // overwriting the app's R.java.
        done.add(appPackage);
        for (String n : order) {
            Path dir = unpacked.get(n);
            Path rtxt = dir.resolve("R.txt");
            String pkg = appPackage(dir.resolve("AndroidManifest.xml"));
            // A library without a manifest package or R.txt is skipped, and so is a package
            // already written: done.add returns false for a repeat, so the first library in
            // resource order wins.
            if (pkg == null || !Files.exists(rtxt) || !done.add(pkg)) continue;
            writeLibraryR(pkg, Files.readAllLines(rtxt), finalIds, rOut);
        }
        Files.createDirectories(work);
        // Only the app manifest is copied, replacing any earlier copy.
        Files.copy(manifest, work.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);
        // Written last, only after every step above has succeeded.
        Files.writeString(stampFile, stamp);
        System.out.println("AarPrep: " + unpacked.size() + " AARs, resources linked");
    }

    /**
     * Builds one R class per library package: each symbol of the library's R.txt takes the id aapt
     * gave it in the app's R.txt, grouped into nested classes by resource type in sorted order,
     * e.g. package "a.b" goes to rOut/a/b/R.java.
     */
    static void writeLibraryR(String pkg, List<String> lines, Map<String, String> finalIds, Path rOut) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String type = f[1], name = f[2];
            StringBuilder sb = types.computeIfAbsent(type, k -> new StringBuilder());
            String value = finalIds.get(type + "/" + name);
            if (f[0].equals("int[]")) {
                // An int[] with no final entry becomes the empty array "{}".
                sb.append("    public static final int[] ").append(name).append(" = ").append(value == null ? "{}" : value).append(";\n");
            } else {
                // A missing plain int keeps the library's own value only for styleable entries,
                // which are array positions and not ids, e.g. "int styleable View_padding 3" stays
                // 3; any other missing id becomes 0.
                if (value == null) value = f[0].equals("int") && type.equals("styleable") ? f[3] : "0";
                sb.append("    public static final int ").append(name).append(" = ").append(value).append(";\n");
            }
        }
        StringBuilder out = new StringBuilder("/* Generated by build/AarPrep.java from the library's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            out.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        out.append("}\n");
        Path file = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out.toString());
    }

    /**
     * Takes the first package="..." found anywhere in the text by regex, not by XML parsing; null
     * when the file or the attribute is missing.
     */
    static String appPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- resources: copy with the rewrites aapt v1 needs
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\s+[^>]*name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"|(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")");
    /**
     * Group 1 is the attribute name, group 2 the body up to the matching close tag; the body may
     * hold one level of nested aapt:attr, and DOTALL lets it span lines.
     */
    static final Pattern AAPT_ATTR = Pattern.compile("<aapt:attr\\s+name=\"([^\"]+)\"\\s*>((?:[^<]++|<(?!/?aapt:attr\\b)|<aapt:attr\\b(?:[^<]++|<(?!/aapt:attr\\b))*+</aapt:attr>)*?)</aapt:attr>", Pattern.DOTALL);

    /**
     * Copies a res tree file by file: non-XML files unchanged, values XML with the id and
     * styleable rewrites, any other XML with id references turned into declarations and inline
     * aapt:attr bodies moved to files of their own.
     */
    static void copyRes(Path src, Path dst) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path out = dst.resolve(src.relativize(f).toString());
            Files.createDirectories(out.getParent());
            // The folder that directly holds the file, e.g. "values-v21" or "layout", picks the
            // rewrites.
            String dir = f.getParent().getFileName().toString();
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
            String text = Files.readString(f, StandardCharsets.UTF_8);
            if (dir.startsWith("values")) {
                // e.g. <id name="foo"/> becomes <item type="id" name="foo"/>.
                text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                text = dropAndroidAttrFormats(text);
            } else {
                // Every "@id/x" becomes "@+id/x", so an id first seen as a reference is also
                // declared.
                text = text.replace("\"@id/", "\"@+id/");
                // Given the output path because it may write extra files into sibling folders of
                // out's folder.
                text = extractInline(text, out);
            }
            Files.writeString(out, text, StandardCharsets.UTF_8);
        }
    }

    /**
     * Rebuilds the text by copying everything outside declare-styleable bodies as is and
     * rebuilding each body attr by attr, e.g. <attr name="android:text" format="string"/>
     * appearing twice in one styleable leaves one <attr name="android:text"/>.
     */
    static String dropAndroidAttrFormats(String text) {
        // inside declare-styleable: <attr name="android:x" format="..."/> -> <attr name="android:x"/>, duplicates dropped
        StringBuilder out = new StringBuilder();
        Matcher ds = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL).matcher(text);
        int last = 0;
        while (ds.find()) {
            out.append(text, last, ds.start(1));
            // A fresh set per styleable, so the same android: attr in two styleables is kept in
            // both.
            Set<String> seen = new HashSet<>();
            StringBuilder body = new StringBuilder();
            // An attr either closes itself or runs to the first </attr> after it, as the match is
            // reluctant.
            Matcher a = Pattern.compile("<attr\\s+([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL).matcher(ds.group(1));
            int l2 = 0;
            while (a.find()) {
                body.append(ds.group(1), l2, a.start());
                Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(a.group(1));
                // An attr with no name attribute gets "" and is copied unchanged.
                String nm = n.find() ? n.group(1) : "";
                if (nm.startsWith("android:")) {
                    if (seen.add(nm)) body.append("<attr name=\"").append(nm).append("\"/>");
                } else {
                    body.append(a.group());
                }
                l2 = a.end();
            }
            body.append(ds.group(1).substring(l2));
            out.append(body);
            last = ds.end(1);
        }
        out.append(text.substring(last));
        return out.toString();
    }

    /**
     * Moves each inline aapt:attr body to its own resource file and puts an attribute on the
     * parent element that refers to that file; returns the rewritten text.
     */
    static String extractInline(String text, Path out) throws IOException {
        Matcher m = AAPT_ATTR.matcher(text);
        // Text with no inline body comes back as is and no file is written.
        if (!m.find()) return text;
        StringBuffer sb = new StringBuffer();
        int n = 0;
        m.reset();
        // Names come from the output file in match order, e.g. "ic_x.xml" gives "ic_x__0" and
        // "ic_x__1", and a body nested in ic_x__0 later gets "ic_x__0__0".
        String base = out.getFileName().toString().replace(".xml", "");
        List<String[]> extracted = new ArrayList<>();
        while (m.find()) {
            String attr = m.group(1), body = m.group(2).trim();
            // The body's root tag picks the type: objectAnimator, set or propertyValuesHolder give
            // animator, a name containing "nterpolator" gives interpolator, selector gives color,
            // anything else drawable.
            String root = body.replaceAll("(?s)^<([a-zA-Z-]+).*", "$1");
            String type = root.equals("objectAnimator") || root.equals("set") || root.equals("propertyValuesHolder") ? "animator"
                    : root.contains("nterpolator") ? "interpolator" : root.equals("selector") ? "color" : "drawable";
            String nm = base + "__" + (n++);
            // The body leaves the document that declared the android namespace, so its root gets
            // the declaration unless it already has one.
            if (!body.contains("xmlns:android")) body = body.replaceFirst("<" + root, "<" + root + " xmlns:android=\"http://schemas.android.com/apk/res/android\"");
            extracted.add(new String[]{type, nm, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + body + "\n"});
            // Copies the text up to the match into sb and drops the match itself.
            m.appendReplacement(sb, "");
            // set the attribute on the parent element
            String s = sb.toString();
            // The last '>' in sb ends the parent's start tag and the '<' before it opens it; the
            // attribute goes just before that '>', e.g. <animated-vector ...> becomes
            // <animated-vector ... android:drawable="@drawable/ic_x__0">.
            int tagStart = s.lastIndexOf('<', s.lastIndexOf('>'));
            int close = s.lastIndexOf('>');
            String selfOpen = s.substring(tagStart, close);
            sb.setLength(0);
            sb.append(s, 0, tagStart).append(selfOpen).append(" ").append(attr).append("=\"@").append(type).append("/").append(nm).append("\"").append(s.substring(close));
        }
        m.appendTail(sb);
        Path resDir = out.getParent().getParent();
        String dirName = out.getParent().getFileName().toString();
        // The new file keeps the source folder's qualifiers, e.g. an animator taken from
        // "drawable-v24" goes to "animator-v24".
        String qualifier = dirName.contains("-") ? dirName.substring(dirName.indexOf('-')) : "";
        for (String[] e : extracted) {
            Path f = resDir.resolve(e[0] + qualifier).resolve(e[1] + ".xml");
            Files.createDirectories(f.getParent());
            // Each new file is scanned in turn, so nested inline bodies become files of their own.
            Files.writeString(f, extractInline(e[2], f));
        }
        return sb.toString();
    }

    // ---- helpers
    static List<Path> list(Path dir) throws IOException {
        // A missing folder gives an empty list; otherwise the .aar files, sorted by path.
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    }

    static String name(Path aar) { return aar.getFileName().toString().replaceAll("\\.aar$", ""); }

    /**
     * Drops everything from the first "-" followed by a digit, e.g. "lib-1.6.1" gives "lib" and
     * "foo-bar-2" gives "foo-bar".
     */
    static String artifact(String n) { return n.replaceAll("-\\d.*$", ""); }

    static Path unzip(Path zip, Path dst) throws IOException {
        Files.createDirectories(dst);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dst.resolve(e.getName()).normalize();
                // An entry that normalises to a path outside dst, e.g. "../x", is skipped.
                if (!out.startsWith(dst)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return dst;
    }

    static void extractJars(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
                    Path out = classes.resolve(e.getName()).normalize();
                    if (!out.startsWith(classes)) continue;
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static boolean isEmpty(Path dir) throws IOException {
        // True when the tree holds no regular file, even if it has subfolders.
        try (Stream<Path> s = Files.walk(dir)) { return s.noneMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts children before their folder, so each folder is empty by the
            // time it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /**
     * SHA-256 over each path's text, size and modification time in milliseconds, not file
     * contents; a folder adds its regular files in sorted order and a missing path adds nothing;
     * returns lowercase hex.
     */
    static String digest(List<Path> a, List<Path> b, Path... more) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> all = new ArrayList<>(a);
        all.addAll(b);
        for (Path m : more) {
            if (Files.isDirectory(m)) try (Stream<Path> s = Files.walk(m)) { s.filter(Files::isRegularFile).sorted().forEach(all::add); }
            else if (Files.exists(m)) all.add(m);
        }
        for (Path p : all) {
            md.update(p.toString().getBytes(StandardCharsets.UTF_8));
            md.update(Long.toString(Files.size(p)).getBytes());
            md.update(Long.toString(Files.getLastModifiedTime(p).toMillis()).getBytes());
        }
        return HexFormat.of().formatHex(md.digest());
    }
}
