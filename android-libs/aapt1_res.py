#!/usr/bin/env python3
"""Rewrites the unpacked resources of the Android libraries (target/aar/*/res) into the forms that
Debian's aapt (the first aapt, of Android 10) reads; the libraries were built by aapt2.
- <id name="x"/> becomes <item type="id" name="x"/>, and a <dimen> in percent an <item>;
- each <macro> is put in place of its @macro/ references and dropped;
- an attribute of the android package that this framework-res.apk does not have (newer than
  Android 10) is dropped from styleables, styles and XML files;
- an attribute named twice in one styleable is kept once, and one of the android package is not
  given a format;
- the folders for Android versions newer than Android 10 are dropped, and so is a value or file
  that refers to a resource of the android package that this framework lacks;
- an @id/ reference in a file becomes @+id/, as aapt2 declares ids wherever they stand.
Usage: aapt1_res.py <aar dir> <framework-res.apk>
"""
import glob, os, re, shutil, subprocess, sys

aars, framework = sys.argv[1], sys.argv[2]
dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
public = set(re.findall(r"spec resource 0x\w+ android:(\w+/\w+): flags=0x40000000", dump))
known = {r[5:] for r in public if r.startswith("attr/")}

for folder in glob.glob(os.path.join(aars, "*", "res", "*-v[0-9]*")):
    if int(re.search(r"-v(\d+)", folder).group(1)) > 29:
        shutil.rmtree(folder)

values, others = [], []
for path in glob.glob(os.path.join(aars, "*", "res", "*", "*.xml")):
    (values if os.path.basename(os.path.dirname(path)).startswith("values") else others).append(path)

macros = {}
for path in values:
    with open(path, encoding="utf-8") as f:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()):
            macros[name] = value.strip()


def unknown(m):
    return m.group(1) not in known


def once(block):
    seen = set()

    def keep(m):
        if m.group(1) in seen:
            return ""
        seen.add(m.group(1))
        return m.group(0)
    return re.sub(r'\s*<attr name="([^"]+)"(?:\s*/>|.*?</attr>)', keep, block.group(0), flags=re.S)


def rewrite(path, text):
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    if path in values:
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r'<id name="([^"]+)"\s*(?:/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr (?:format="\w+" )?name="android:(\w+)"(?: format="\w+")?\s*/>',
                      lambda m: "" if unknown(m) else f'<attr name="android:{m.group(1)}"/>', text)
        text = re.sub(r'\s*<(\w+) name="[^"]+"[^>]*>[^<]*@android:(\w+/\w+)[^<]*</\1>',
                      lambda m: m.group(0) if m.group(2) in public else "", text)
        text = re.sub(r'\s*<item name="android:(\w+)"(?:\s*/>|>[^<]*</item>)',
                      lambda m: "" if unknown(m) else m.group(0), text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
        text = re.sub(r"<declare-styleable.*?</declare-styleable>", once, text, flags=re.S)
    else:
        text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if unknown(m) else m.group(0), text)
        text = text.replace('"@id/', '"@+id/')
        if any(r not in public for r in re.findall(r"@android:(\w+/\w+)", text)):
            return None
    return text


for path in values + others:
    with open(path, encoding="utf-8") as f:
        text = f.read()
    new = rewrite(path, text)
    if new is None:
        os.remove(path)
    elif new != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(new)
