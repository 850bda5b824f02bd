// Build helper run by exec-maven-plugin as a single-file Java program (java scripts/AndroidResources.java ...),
// so it needs nothing but the JDK and Debian's aapt (same on x86_64 and arm64).
//
//  1. unzips every AAR that maven-dependency-plugin:copy-dependencies put in target/aar-files/<scope>/
//     into target/aars/<scope>/<name>/
//  2. extracts each AAR's classes.jar and libs/*.jar into target/classes (compile/runtime scope)
//     or target/test-classes (test scope): that is how AAR classes get onto Maven's class paths
//  3. copies app res + every AAR res to target/aapt/res/<name>/, rewriting the few aapt2-only constructs
//     aapt1 rejects (see prepareRes), then runs aapt1 over all of them (app first, libraries as
//     overlays, --auto-add-overlay) with -I Debian's framework-res.apk (API 29: library folders for API 31+
//     are left out, and android:lStar and the manifest's android:enableOnBackInvokedCallback are stripped
//     from the copies aapt reads, as that framework lacks them); then once more with the
//     given R.java's ids pinned (public.xml) for each of its resources that exists:
//     target/resources.ap_, merged assets in target/aapt/assets
//  4. writes an R class per library package holding the symbols of that AAR's R.txt with the app's values
//  5. compiles the library R classes straight into target/classes (the given R.java stays the app's R)
//
// usage: java AndroidResources.java <basedir> <builddir> [aapt]      (or env AAPT=/path/to/aapt)
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Only static members; main runs the whole pipeline once per process. MACROS is mutable state
 * shared across calls: prepareRes fills it from every values file it copies, and expandMacros
 * reads it, so expandMacros must run after the last prepareRes call.
 */
public class AndroidResources {
    /**
     * The framework APK that both aapt runs get through -I; the FRAMEWORK_RES environment variable
     * overrides the default path.
     */
    static final String FRAMEWORK_RES = System.getenv().getOrDefault("FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
    /**
     * The lazy [^>]*? with DOTALL finds a package attribute anywhere in the manifest start tag,
     * even across line breaks; only the first match counts.
     */
    static final Pattern PKG = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    /**
     * args[0] is the project base directory and args[1] the build directory; both are made
     * absolute, so later startsWith checks and printed paths do not depend on the working
     * directory.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath(), target = Paths.get(args[1]).toAbsolutePath();
        String aapt = args.length > 2 ? args[2] : System.getenv().getOrDefault("AAPT", "aapt");
        Path aarFiles = target.resolve("aar-files"), aars = target.resolve("aars"), out = target.resolve("aapt");
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        // These trees are rebuilt on every run, so files from a dependency that was removed cannot
        // leak in. classes and test-classes are only created, not cleared.
        deleteTree(aars); deleteTree(out.resolve("r-src")); deleteTree(out.resolve("assets"));
        Files.createDirectories(classes); Files.createDirectories(testClasses);
        Files.createDirectories(out.resolve("r-src")); Files.createDirectories(out.resolve("assets"));

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        String appPkg = pkgOf(manifest);
        Path aaptManifest = out.resolve("AndroidManifest.xml");
        // aapt reads this copy, with the attribute and the whitespace before it removed; the
        // source manifest is not changed.
        Files.writeString(aaptManifest, Files.readString(manifest).replaceAll("\\s+android:enableOnBackInvokedCallback=\"[^\"]*\"", ""));
        List<String> resDirs = new ArrayList<>();
        // prepareRes only adds and overwrites files, so the old tree is deleted first; otherwise
        // resources from an earlier run would be merged too.
        deleteTree(out.resolve("res"));
        // The app's copy is always the first entry of resDirs. Later code reads resDirs.get(0) to
        // scan the app's styles and to write the pinning files into its values folder.
        resDirs.add(prepareRes(base.resolve("src/main/res"), out.resolve("res/0-app")));
        // TreeMap keeps package order sorted, so R generation is repeatable. One package may
        // collect several R.txt files when several AARs share it.
        Map<String, List<Path>> libRtxt = new TreeMap<>();   // library package -> R.txt files
        // App assets are copied before any library's. copyTree replaces existing files, so a
        // library asset at the same relative path overwrites the app's copy.
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), out.resolve("assets"));

        int n = 0;
        // provided AARs are handled exactly like compile and runtime ones. test AARs only supply
        // classes.
        for (String scope : List.of("compile", "runtime", "provided", "test")) {
            Path dir = aarFiles.resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            List<Path> files;
            // Sorting fixes the order, so -S overlays and class files that several jars contain
            // (the last one extracted wins) come out the same on every run.
            try (Stream<Path> s = Files.list(dir)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : files) {
                // The file name without .aar names both the unpack folder and the folder of the
                // res copy under target/aapt/res.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dest = aars.resolve(scope).resolve(name);
                unzip(aar, dest);
                n++;
                // Extracted classes go straight into Maven's output folders, which puts them on
                // the compile or test class path without any extra dependency entry.
                Path classDest = scope.equals("test") ? testClasses : classes;
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dest.resolve("classes.jar"))) jars.add(dest.resolve("classes.jar"));
                if (Files.isDirectory(dest.resolve("libs")))
                    try (Stream<Path> s = Files.list(dest.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
                for (Path j : jars) unzipClasses(j, classDest);
                // Test AARs add nothing to the resources, assets or R classes.
                if (scope.equals("test")) continue;
                Path res = dest.resolve("res");
                // hasFiles skips res trees that contain only empty folders, so they add no -S
                // argument and are not counted as AARs with resources.
                if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(prepareRes(res, out.resolve("res/" + name)));
                if (Files.isDirectory(dest.resolve("assets"))) copyTree(dest.resolve("assets"), out.resolve("assets"));
                Path rtxt = dest.resolve("R.txt");
                // An R.txt is kept only for a library whose manifest names a package. The package
                // must differ from the app's, or its R class would clash with the app's R, and the
                // R.txt must not be empty.
                String pkg = Files.exists(dest.resolve("AndroidManifest.xml")) ? pkgOf(dest.resolve("AndroidManifest.xml")) : null;
                if (pkg != null && !pkg.equals(appPkg) && Files.exists(rtxt) && Files.size(rtxt) > 0)
                    libRtxt.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rtxt);
            }
        }
        // Runs after every res folder is copied, so a macro defined in one library can be used in
        // another.
        expandMacros(out.resolve("res"));
        // One is subtracted so the app's own res folder is not counted among the AARs with
        // resources.
        System.out.println("[android] unpacked " + n + " AARs, " + (resDirs.size() - 1) + " with resources, " + libRtxt.size() + " library R packages");

        // -m writes R.java under package folders in -J. --auto-add-overlay lets the library
        // folders add resources the app does not declare, instead of only overriding existing
        // ones.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", aaptManifest.toString()));
        // One -S per folder, the app's first, then the libraries in scope order and then file-name
        // order.
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // The min and target SDK levels are fixed here and do not depend on the API level of the
        // framework APK.
        cmd.addAll(List.of("-A", out.resolve("assets").toString(),
                "-I", FRAMEWORK_RES,
                "--min-sdk-version", "21", "--target-sdk-version", "35",
                "-J", out.resolve("r-src").toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // The command is saved with shell line continuations so it can be rerun by hand. runAapt's
        // error message points to this file.
        Files.write(out.resolve("aapt-command.txt"), List.of(String.join(" \\\n  ", cmd)));
        // t0 is taken before the first link, so the reported aapt time covers both runs when
        // pinning happens.
        long t0 = System.nanoTime();
        runAapt(cmd, aapt, out);
        // The given R.java stays the app's R: pin each of its resources that exists to the id it gives, then link again
        Path givenR = base.resolve("src/main/java").resolve(appPkg.replace('.', '/')).resolve("R.java");
        // The first link writes the app's R here, under the package folders that -m creates. It
        // lists every resource the merged set really has.
        Path aaptR = out.resolve("r-src").resolve(appPkg.replace('.', '/')).resolve("R.java");
        // With no checked-in R.java there is only one link, and ids are whatever aapt assigns.
        if (Files.exists(givenR)) {
            // Only names found in both maps are pinned. A resource the given R.java lists but the
            // merged set lacks is never declared, because aapt would then create it.
            Map<String, String> given = rIds(givenR), made = rIds(aaptR);
            // Maps an R field name back to its style name, for example field Theme_App to style
            // Theme.App. aapt1 needs the dotted name in public.xml.
            Map<String, String> styles = new HashMap<>();
            try (Stream<Path> s = Files.walk(Paths.get(resDirs.get(0)))) {
                // Every values folder counts, qualified ones such as values-night included. Only
                // the app's copy is scanned, so library styles keep the underscore name.
                for (Path v : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values"))::iterator) {
                    // Only matches when name is the first attribute after <style.
                    Matcher m = Pattern.compile("<style\\s+name=\"([^\"]+)\"").matcher(Files.readString(v));
                    while (m.find()) styles.put(m.group(1).replace('.', '_'), m.group(1));
                }
            }
            StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            // given is a TreeMap, so the public entries are written in sorted order.
            for (Map.Entry<String, String> e : given.entrySet()) {
                if (!made.containsKey(e.getKey())) continue;
                // The key is split at the first dot into the R inner class (the resource type) and
                // the field name, for example "layout.main" gives type layout and name main.
                String type = e.getKey().substring(0, e.getKey().indexOf('.')), name = e.getKey().substring(type.length() + 1);
                if (type.equals("style")) name = styles.getOrDefault(name, name);
                // aapt1 only accepts a public id that is defined in values, so each pinned id is
                // also declared as an item.
                if (type.equals("id")) ids.append("    <item type=\"id\" name=\"").append(name).append("\"/>\n");
                pub.append("    <public type=\"").append(type).append("\" name=\"").append(name).append("\" id=\"").append(e.getValue()).append("\"/>\n");
            }
            // Both files go into the app's values copy, which aapt reads as the base folder on the
            // next run.
            Path values = Paths.get(resDirs.get(0)).resolve("values");
            Files.createDirectories(values);
            Files.writeString(values.resolve("aapt1_public.xml"), pub.append("</resources>\n").toString());
            Files.writeString(values.resolve("aapt1_public_ids.xml"), ids.append("</resources>\n").toString());
            // Same command again: it rewrites aaptR and resources.ap_, now with the pinned ids.
            runAapt(cmd, aapt, out);
            // Checks every pinned id against the given R.java. The comparison ignores case, so
            // 0x7F010000 equals 0x7f010000. Any mismatch stops the build.
            Map<String, String> pinned = rIds(aaptR);
            for (Map.Entry<String, String> e : given.entrySet())
                if (pinned.containsKey(e.getKey()) && !pinned.get(e.getKey()).equalsIgnoreCase(e.getValue()))
                    throw new RuntimeException("R." + e.getKey() + " is " + pinned.get(e.getKey()) + ", R.java says " + e.getValue());
        }

        long t1 = System.nanoTime();
        System.out.printf("[android] aapt took %.1f s%n", (t1 - t0) / 1e9);
        // The library R sources go into r-src next to the app R that aapt made, and take their
        // values from it.
        writeLibraryRs(out.resolve("r-src"), appPkg, libRtxt);
        List<File> rFiles;
        // The R that aapt made is left out: the given R.java under src/main/java is the app's R,
        // and Maven compiles it.
        try (Stream<Path> s = Files.walk(out.resolve("r-src"))) { rFiles = s.filter(f -> f.toString().endsWith(".java") && !f.equals(aaptR)).map(Path::toFile).collect(Collectors.toList()); }
        // Returns null when the running Java has no compiler, so this script needs a JDK.
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
            // Output goes straight into target/classes, next to the extracted AAR classes, so
            // Maven's compile step sees the library R classes.
            boolean ok = javac.getTask(null, fm, null, List.of("-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", classes.toString()),
                    null, fm.getJavaFileObjectsFromFiles(rFiles)).call();
            if (!ok) throw new RuntimeException("javac of R.java failed");
        }
        System.out.printf("[android] javac R took %.1f s%n", (System.nanoTime() - t1) / 1e9);
        // Reports the size of resources.ap_, which aapt writes with -F.
        System.out.println("[android] aapt ok: " + rFiles.size() + " R classes compiled, " + Files.size(target.resolve("resources.ap_")) + " bytes resources.ap_");
    }

    /**
     * Matches a version qualifier at the end of a folder name: "drawable-v31" gives 31, and
     * "values" does not match.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");
    static final Pattern ID_REF = Pattern.compile("([\"'])@id/");
    /**
     * The lookahead requires whitespace after <id, so <id name="x"/> matches and tags such as
     * <identity do not; the whitespace stays in the output.
     */
    static final Pattern ID_TAG = Pattern.compile("<id(?=\\s)");
    // <attr format="dimension" name="android:translationX"/>: aapt1 refuses to re-declare a framework attr's format
    static final Pattern ANDROID_ATTR_FMT1 = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*?\\bname=\"android:)");
    /**
     * Covers the other attribute order, where format comes after the android: name; FMT1 handles
     * format before name.
     */
    static final Pattern ANDROID_ATTR_FMT2 = Pattern.compile("(<attr\\b[^>]*?\\bname=\"android:[^\"]*\"[^>]*?)\\s+format=\"[^\"]*\"");
    // <dimen name="x">30%</dimen>: aapt1 only accepts fractions as <item type="dimen">
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    // aapt2 <macro name="x">value</macro> (compile-time only, never in R): expanded textually
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Macro names may contain letters, digits, underscores and dots.
     */
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Filled in prepareRes order; a macro name defined again later replaces the earlier value.
     */
    static final Map<String, String> MACROS = new HashMap<>();

    static void expandMacros(Path resRoot) throws IOException {
        if (MACROS.isEmpty()) return;
        try (Stream<Path> s = Files.walk(resRoot)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                if (!Files.isRegularFile(p) || !p.toString().endsWith(".xml")) continue;
                String x = Files.readString(p), y = x;
                for (int i = 0; i < 5 && y.contains("@macro/"); i++)
                    y = MACRO_REF.matcher(y).replaceAll(mr -> Matcher.quoteReplacement(MACROS.getOrDefault(mr.group(1), mr.group(0))));
                if (!y.equals(x)) Files.writeString(p, y);
            }
        }
    }

    /** Copy a res/ dir, rewriting what aapt2 accepts but aapt1 does not:
     *  - res/navigation[-qual]: aapt1 has no 'navigation' type -> file goes to xml[-qual]/nav__NAME.xml and a values alias
     *    <item type="navigation" name="NAME">@xml/nav__NAME</item> keeps R.navigation.NAME / @navigation/NAME working
     *  - forward references "@id/x" in XML files (aapt1 needs "@+id/x" unless the id is already defined) */
    static String prepareRes(Path src, Path dst) throws IOException {
        // Keyed by the qualifier suffix: "" for plain navigation, "-land" for navigation-land.
        // Each key becomes one aliases file in the matching values folder.
        Map<String, List<String>> navAliases = new TreeMap<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                if (!Files.isRegularFile(p)) continue;
                Path rel = src.relativize(p);
                if (rel.getNameCount() != 2) continue;
                String dir = rel.getName(0).toString(), file = rel.getName(1).toString();
                // Debian's framework-res.apk is API 29: library folders for API 31+ name framework resources it lacks
                Matcher api = API_QUALIFIER.matcher(dir);
                // For example drawable-v31 is skipped, while values-v29 and values are kept.
                if (api.find() && Integer.parseInt(api.group(1)) > 29) continue;
                Path t;
                // navigation-land/main.xml becomes xml-land/nav__main.xml, and the alias for main
                // goes into values-land.
                if (dir.equals("navigation") || dir.startsWith("navigation-")) {
                    String qual = dir.substring("navigation".length());
                    String name = file.replaceAll("\\.xml$", "");
                    navAliases.computeIfAbsent(qual, k -> new ArrayList<>()).add(name);
                    t = dst.resolve("xml" + qual).resolve("nav__" + file);
                } else {
                    t = dst.resolve(rel.toString());
                }
                Files.createDirectories(t.getParent());
                // Non-values XML (layouts, menus, drawables and so on): forward id references are
                // turned into @+id, and lStar attributes are removed.
                if (file.endsWith(".xml") && !dir.startsWith("values")) {
                    String x = Files.readString(p);
                    x = ID_REF.matcher(x).replaceAll("$1@+id/");
                    x = x.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
                    // The namespace check is a plain text search. dir.split("-")[0] gives the
                    // resource type, so "drawable-v24" gives drawable, which the extracted files
                    // are referenced by. extractInline writes the target file itself.
                    if (x.contains(AAPT_NS)) extractInline(x, t, dir.split("-")[0]);
                    else Files.writeString(t, x);
                } else if (file.endsWith(".xml")) {
                    String x = Files.readString(p);
                    // <id name="x"/> becomes <item type="id" name="x"/>, and </id> becomes
                    // </item>.
                    x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" ").replace("</id>", "</item>");
                    // Removes the lStar attr reference, for example inside a declare-styleable,
                    // because the framework APK does not define it.
                    x = x.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "");
                    x = ANDROID_ATTR_FMT1.matcher(x).replaceAll("$1$2");
                    x = ANDROID_ATTR_FMT2.matcher(x).replaceAll("$1$2");
                    // <dimen name="w">30%</dimen> becomes <item name="w" type="dimen">30%</item>;
                    // %p fractions are handled the same way.
                    x = DIMEN_FRACTION.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
                    // Macros are recorded with trimmed values before the next step removes them
                    // from the copy, so aapt1 never sees a <macro> element.
                    Matcher m = MACRO.matcher(x);
                    while (m.find()) MACROS.put(m.group(1), m.group(2).trim());
                    x = MACRO.matcher(x).replaceAll("");
                    Files.writeString(t, x);
                } else {
                    // Non-XML files such as images are copied byte for byte.
                    Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // aapt1: '<public type="id">' must name an id defined in values/ (an @+id in a layout is not enough)
        Path pub = src.resolve("values/public.xml");
        // Reads the source public.xml. The file itself has already been copied like any other
        // values file.
        if (Files.exists(pub)) {
            Matcher m = Pattern.compile("<public\\s+type=\"id\"\\s+name=\"([^\"]+)\"").matcher(Files.readString(pub));
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            while (m.find()) sb.append("    <item type=\"id\" name=\"").append(m.group(1)).append("\"/>\n");
            Files.writeString(dst.resolve("values/aapt1_public_ids.xml"), sb.append("</resources>\n").toString());
        }
        // One aliases file per navigation qualifier, in the values folder with the same suffix,
        // created if the res tree has none.
        for (Map.Entry<String, List<String>> e : navAliases.entrySet()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String n : e.getValue()) sb.append("    <item type=\"navigation\" name=\"").append(n).append("\">@xml/nav__").append(n).append("</item>\n");
            sb.append("</resources>\n");
            Path v = dst.resolve("values" + e.getKey()).resolve("aapt1_navigation_aliases.xml");
            Files.createDirectories(v.getParent());
            Files.writeString(v, sb.toString());
        }
        return dst.toString();
    }

    /**
     * A namespace URI used only as a string to compare against: contains checks it in prepareRes
     * and getNamespaceURI in extractFrom.
     */
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    /** aapt2 inline resources (<aapt:attr name="android:drawable"><vector .../></aapt:attr>) -> separate
     *  files NAME__aapt1_N.xml of the same resource type, referenced from the parent attribute (what aapt2 does). */
    static void extractInline(String xml, Path target, String type) throws IOException {
        // Namespace awareness is needed so that getNamespaceURI and getLocalName in extractFrom
        // see the aapt prefix. Any failure is rethrown as an IOException that names the file.
        try {
            javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            org.w3c.dom.Document doc = f.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(xml)));
            String base = target.getFileName().toString().replaceAll("\\.xml$", "");
            // The counter is shared with every recursive call, so names stay unique within one
            // source file: icon__aapt1_0, icon__aapt1_1 and so on.
            int[] counter = {0};
            extractFrom(doc, doc.getDocumentElement(), doc.getDocumentElement(), base, type, target.getParent(), counter);
            // The parent document is written after its inline children are removed and replaced by
            // references.
            writeDoc(doc, target);
        } catch (Exception e) { throw new IOException("cannot extract inline resources of " + target, e); }
    }
    /**
     * Walks the children backwards because the NodeList is live: removing the current child does
     * not shift the ones not yet visited. Numbering therefore follows reverse document order.
     */
    static void extractFrom(org.w3c.dom.Document doc, org.w3c.dom.Element root, org.w3c.dom.Element el, String base, String type, Path dir, int[] counter) throws Exception {
        org.w3c.dom.NodeList kids = el.getChildNodes();
        for (int i = kids.getLength() - 1; i >= 0; i--) {
            if (!(kids.item(i) instanceof org.w3c.dom.Element)) continue;
            org.w3c.dom.Element k = (org.w3c.dom.Element) kids.item(i);
            if (AAPT_NS.equals(k.getNamespaceURI()) && "attr".equals(k.getLocalName())) {
                String attrName = k.getAttribute("name");
                org.w3c.dom.Element child = null;
                for (org.w3c.dom.Node n = k.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof org.w3c.dom.Element) { child = (org.w3c.dom.Element) n; break; }
                // The aapt:attr element is always removed. One without an element child only
                // disappears and sets no attribute.
                el.removeChild(k);
                if (child == null) continue;
                // A nested inline resource uses its parent's new name as its base, for example
                // icon__aapt1_0__aapt1_1.
                String name = base + "__aapt1_" + (counter[0]++);
                org.w3c.dom.Document sub = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                org.w3c.dom.Element copy = (org.w3c.dom.Element) sub.importNode(child, true);
                sub.appendChild(copy);
                // Copies the root's xmlns declarations, except the aapt one, onto the extracted
                // root, so prefixes such as android: stay bound when the element is written as its
                // own file.
                org.w3c.dom.NamedNodeMap ra = root.getAttributes();
                for (int j = 0; j < ra.getLength(); j++) {
                    org.w3c.dom.Attr a = (org.w3c.dom.Attr) ra.item(j);
                    if (a.getName().startsWith("xmlns:") && !a.getValue().equals(AAPT_NS)) copy.setAttribute(a.getName(), a.getValue());
                }
                // Nested aapt:attr elements inside the extracted copy are handled before it is
                // written.
                extractFrom(sub, copy, copy, name, type, dir, counter);
                writeDoc(sub, dir.resolve(name + ".xml"));
                // The attribute's prefix is looked up on the root element; when the root does not
                // declare android, the standard Android namespace is used. With no prefix the
                // attribute gets no namespace. The value is, for example, @drawable/icon__aapt1_0.
                String prefix = attrName.contains(":") ? attrName.substring(0, attrName.indexOf(':')) : null;
                String ns = prefix == null ? null : root.lookupNamespaceURI(prefix);
                if (ns == null && "android".equals(prefix)) ns = "http://schemas.android.com/apk/res/android";
                el.setAttributeNS(ns, attrName, "@" + type + "/" + name);
            } else {
                extractFrom(doc, root, k, base, type, dir, counter);
            }
        }
    }
    /**
     * An identity Transformer writes the DOM as it is, creating any missing parent folders first.
     */
    static void writeDoc(org.w3c.dom.Document d, Path p) throws Exception {
        javax.xml.transform.Transformer tr = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        Files.createDirectories(p.getParent());
        try (Writer w = Files.newBufferedWriter(p)) {
            tr.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(w));
        }
    }

    /** Like AGP: each library gets an R class with only the symbols of its own R.txt, with the values
     *  (ids, styleable arrays and indices) of the app's merged R. Much smaller than aapt --extra-packages
     *  (which copies the whole app R into every package). */
    static void writeLibraryRs(Path rSrc, String appPkg, Map<String, List<Path>> libRtxt) throws IOException {
        // Parses the app R.java line by line, which assumes aapt's layout of one declaration per
        // line; only int[] initialisers may span several lines. decls maps inner class to field
        // name to the full declaration text.
        Path appR = rSrc.resolve(appPkg.replace('.', '/')).resolve("R.java");
        Map<String, Map<String, String>> decls = new LinkedHashMap<>();   // class -> field name -> declaration
        String cls = null; StringBuilder arr = null; String arrName = null;
        for (String line : Files.readAllLines(appR)) {
            String t = line.trim();
            // Continues a multi-line array: the trimmed lines are joined with spaces until one
            // ends with "};".
            if (arr != null) { arr.append(' ').append(t); if (t.endsWith("};")) { decls.get(cls).put(arrName, arr.toString()); arr = null; } continue; }
            Matcher m;
            if ((m = Pattern.compile("public static final class (\\w+) \\{").matcher(t)).find()) { cls = m.group(1); decls.put(cls, new HashMap<>()); }
            else if ((m = Pattern.compile("public static final int\\[\\] (\\w+) = \\{(.*)").matcher(t)).find()) {
                arrName = m.group(1); arr = new StringBuilder(t);
                // An array that fits on one line is stored at once and collects no more lines.
                if (t.endsWith("};")) { decls.get(cls).put(arrName, t); arr = null; }
            }
            else if ((m = Pattern.compile("public static final int (\\w+)\\s*=").matcher(t)).find()) decls.get(cls).put(m.group(1), t);
        }
        // All missing symbols are counted, but only the first eight are named in the warning.
        int missing = 0; List<String> missingNames = new ArrayList<>();
        for (Map.Entry<String, List<Path>> e : libRtxt.entrySet()) {
            Map<String, Set<String>> want = new TreeMap<>();
            for (Path rtxt : e.getValue())
                for (String l : Files.readAllLines(rtxt)) {
                    // An R.txt line such as "int drawable ic_x 0x7f080001" gives class drawable
                    // and name ic_x. A styleable line "int[] styleable Foo { ... }" works the same
                    // way. Lines with fewer than three fields are ignored, and the values in R.txt
                    // are discarded.
                    String[] f = l.trim().split("\\s+");
                    if (f.length >= 3) want.computeIfAbsent(f[1], k -> new TreeSet<>()).add(f[2]);
                }
            StringBuilder sb = new StringBuilder("/* generated from R.txt + app R */\npackage " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> c : want.entrySet()) {
                // When the app R has no such class, an empty class is still written and each of
                // its symbols is counted as missing.
                Map<String, String> have = decls.getOrDefault(c.getKey(), Map.of());
                sb.append("  public static final class ").append(c.getKey()).append(" {\n");
                for (String n : c.getValue()) {
                    String d = have.get(n);
                    // android:lStar is stripped (API 29 framework): its styleable index reads the library's own lStar
                    if (d == null && n.contains("_android_") && have.containsKey(n.replace("_android_", "_")))
                        d = have.get(n.replace("_android_", "_")).replace(n.replace("_android_", "_") + " ", n + " ");
                    // A symbol the merged resources lack is left out with a warning instead of
                    // failing the build.
                    if (d == null) { missing++; if (missingNames.size() < 8) missingNames.add(e.getKey() + ".R." + c.getKey() + "." + n); continue; }
                    sb.append("    ").append(d).append('\n');
                }
                sb.append("  }\n");
            }
            // Each library R goes under its package path in r-src, the folder the compile step in
            // main walks.
            Path f = rSrc.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n").toString());
        }
        if (missing > 0) System.out.println("[android] WARNING: " + missing + " library R.txt symbols not in the merged resources (left out), e.g. " + missingNames);
    }

    /**
     * inheritIO sends aapt's output to the build log. A process that cannot start, such as a
     * missing binary, is rethrown with an install hint, and a nonzero exit code stops the build.
     */
    static void runAapt(List<String> cmd, String aapt, Path out) throws Exception {
        Process p;
        try { p = new ProcessBuilder(cmd).inheritIO().start(); }
        catch (IOException e) { throw new RuntimeException("cannot run '" + aapt + "': install Debian's aapt (apt-get install -y aapt; amd64 and arm64)", e); }
        int rc = p.waitFor();
        if (rc != 0) throw new RuntimeException("aapt failed with exit code " + rc + " (command in " + out.resolve("aapt-command.txt") + ")");
    }

    /** "type.name" -> id of each int field of an R.java */
    static Map<String, String> rIds(Path r) throws IOException {
        Map<String, String> ids = new TreeMap<>();
        String cls = null;
        for (String line : Files.readAllLines(r)) {
            Matcher m = Pattern.compile("class (\\w+) \\{").matcher(line);
            if (m.find()) { cls = m.group(1); continue; }
            m = Pattern.compile("static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)").matcher(line);
            if (m.find() && cls != null && !cls.equals("styleable") && !cls.equals("attr")) ids.put(cls + "." + m.group(1), m.group(2));
        }
        return ids;
    }

    /**
     * Returns null when the manifest has no package attribute.
     */
    static String pkgOf(Path manifest) throws IOException {
        Matcher m = PKG.matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }
    /**
     * True only when at least one regular file exists somewhere below dir.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }
    /**
     * Each entry path is normalised, and entries that would land outside dest are skipped.
     * Existing files are overwritten.
     */
    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path f = dest.resolve(e.getName()).normalize();
                if (!f.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(f); continue; }
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
    /**
     * Manifests, signature files and multi-release version folders are left out of the shared
     * class folder. Other entries, META-INF service files included, overwrite files of the same
     * name from jars extracted earlier.
     */
    static void unzipClasses(Path jar, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions/")
                        || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA")) continue;
                Path f = dest.resolve(n).normalize();
                if (!f.startsWith(dest)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
    /**
     * The relative path is resolved as a string, so the source and target trees need not share one
     * file system provider.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else { Files.createDirectories(t.getParent()); Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }
    /**
     * Reverse order puts every child before its parent, so each folder is empty by the time it is
     * deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }
}
