#!/usr/bin/env python3
"""Writes the R class of each Android library (its package, the names of its R.txt) with the ids
of the app's R.java, as an Android build does for the libraries it links.
An index of a styleable that the app lacks (an attribute of the android package newer than the
framework that aapt links against) takes the index of the library's attribute of the same name.
Usage: library_r.py <app R.java> <android-libs/target/aar> <out dir>
"""
import glob, os, re, sys

app_r, aars, out = sys.argv[1:]
ids, arrays = {}, {}
kind = None
with open(app_r) as f:
    for line in f:
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static final int (\w+)\s*=\s*(\w+);", line)
        if m:
            ids[(kind, m.group(1))] = m.group(2)
text = open(app_r).read()
for name, body in re.findall(r"public static final int\[\] (\w+)\s*=\s*\{([^}]*)\};", text):
    arrays[name] = " ".join(body.split())

for manifest in glob.glob(os.path.join(aars, "*", "AndroidManifest.xml")):
    r_txt = os.path.join(os.path.dirname(manifest), "R.txt")
    if not os.path.exists(r_txt) or os.path.getsize(r_txt) == 0:
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    classes = {}
    for line in open(r_txt):
        parts = line.split()
        if len(parts) < 3:
            continue
        java_type, kind, name = parts[:3]
        if java_type == "int[]":
            if name in arrays:
                classes.setdefault(kind, []).append(f"public static int[] {name} = {{ {arrays[name]} }};")
            continue
        value = ids.get((kind, name))
        if value is None and kind == "styleable":
            value = ids.get((kind, name.replace("_android_", "_")))
        if value is not None:
            classes.setdefault(kind, []).append(f"public static int {name} = {value};")
    path = os.path.join(out, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(f"package {package};\n\npublic final class R {{\n")
        for kind, fields in sorted(classes.items()):
            f.write(f"  public static final class {kind} {{\n")
            f.writelines(f"    {field}\n" for field in fields)
            f.write("  }\n")
        f.write("}\n")
