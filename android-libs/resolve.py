#!/usr/bin/env python3
"""Rewrites the dependency list of android-libs/pom.xml from libraries.txt.

Maven cannot resolve the Android libraries as they are published: an AAR's POM names other AARs
without their type, and pins versions with ranges that clash. This script walks the POMs from
Maven Central as Gradle would (the highest version asked for wins; a Kotlin multiplatform root
leads to its -android artifact), and writes the whole closure into the POM, each artifact pinned,
typed and with its own dependencies excluded.
Run it after editing libraries.txt:  python3 android-libs/resolve.py
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

REPO = "https://repo.maven.apache.org/maven2"
HERE = os.path.dirname(os.path.abspath(__file__))
CACHE = os.path.join(os.path.expanduser("~"), ".cache", "android-libs-poms")
NS = "{http://maven.apache.org/POM/4.0.0}"


def fetch(path):
    local = os.path.join(CACHE, path.replace("/", "_"))
    if os.path.exists(local):
        with open(local, "rb") as f:
            data = f.read()
        return data or None
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except Exception:
        data = b""
    os.makedirs(CACHE, exist_ok=True)
    with open(local, "wb") as f:
        f.write(data)
    return data or None


def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.-]", v)]


def pom(g, a, v):
    data = fetch(base(g, a, v) + ".pom")
    if data is None:
        print(f"not served: {g}:{a}:{v}"); return "missing", []
    root = ET.fromstring(data)
    t = lambda e, n: (e.findtext(NS + n) or "").strip()
    packaging = t(root, "packaging") or "jar"
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        if t(d, "scope") in ("test", "provided", "system") or t(d, "optional") == "true":
            continue
        ver = t(d, "version").strip("[]()").split(",")[0]
        ver = ver.replace("${project.version}", v)
        if "${" in ver or not ver:
            print(f"skipped: {g}:{a}:{v} -> {t(d, 'groupId')}:{t(d, 'artifactId')} {ver}")
            continue
        deps.append((t(d, "groupId"), t(d, "artifactId"), ver))
    return packaging, deps


def main():
    roots, left_out = [], set()
    with open(os.path.join(HERE, "libraries.txt")) as f:
        for line in f:
            line = line.split("#")[0].strip()
            if line.startswith("-"):
                left_out.add(tuple(line[1:].split(":")))
            elif line:
                roots.append(tuple(line.split(":")))
    pinned = {(g, a): v for g, a, v in roots}
    chosen, info = {}, {}
    queue = list(roots)
    with ThreadPoolExecutor(16) as pool:
        while queue:
            todo = []
            for g, a, v in queue:
                if (g, a) in left_out:
                    continue
                v = pinned.get((g, a), v)
                if (g, a) not in chosen or vkey(v) > vkey(chosen[(g, a)]):
                    chosen[(g, a)] = v
                    todo.append((g, a, v))
            queue = []
            results = list(pool.map(lambda x: (x, pom(*x)), todo))
            for (g, a, v), (packaging, deps) in results:
                info[(g, a, v)] = packaging
                queue.extend(deps)
    lines = []
    for (g, a), v in sorted(chosen.items()):
        packaging = info[(g, a, v)]
        if packaging == "aar":
            if fetch(base(g, a, v) + ".aar") is None:
                continue  # a multiplatform root: its -android artifact carries the classes
            lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                         f"<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                         f"</exclusion></exclusions></dependency>")
        elif packaging in ("jar", "bundle"):
            lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                         f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>"
                         f"</exclusions></dependency>")
    path = os.path.join(HERE, "pom.xml")
    with open(path) as f:
        text = f.read()
    start, end = "<!-- resolved: begin -->", "<!-- resolved: end -->"
    head, rest = text.split(start)
    _, tail = rest.split(end)
    with open(path, "w") as f:
        f.write(head + start + "\n" + "\n".join(lines) + "\n    " + end + tail)
    print(f"{len(lines)} artifacts")


main()
