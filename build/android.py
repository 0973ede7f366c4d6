#!/usr/bin/env python3
"""Puts the AAR libraries on the class path and makes R with Debian's aapt.

Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied
the AARs into target/aars (and the test ones into target/aars-test):
- each AAR is unpacked into its own folder; its classes.jar is unpacked into target/classes
  (target/test-classes for the test AARs);
- aapt packages src/main/res with the AARs' resources, and src/main/assets, into
  target/resources.ap_ and writes R for the app, for every AAR package and for
  com.ralvatix.demo.gpsdkdemo.
"""
import glob, os, re, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(base, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# The old support library's classes are needed by materialedittext; its resources clash with
# AndroidX's, so they stay out of aapt (its R is made from the AndroidX resources of the same names).
NO_RES = ("appcompat-v7-", "support-compat-")
SUPPORT_PACKAGES = ["android.support.v7.appcompat", "android.support.compat"]


def unpack(aar_dir, classes_dir):
    folders = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        folder = aar[:-4]
        if not os.path.isdir(folder) or os.path.getmtime(folder) < os.path.getmtime(aar):
            with zipfile.ZipFile(aar) as z:
                z.extractall(folder)
        jar = os.path.join(folder, "classes.jar")
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir)
        folders.append(folder)
    return folders


def main():
    folders = unpack(os.path.join(target, "aars"), os.path.join(target, "classes"))
    unpack(os.path.join(target, "aars-test"), os.path.join(target, "test-classes"))
    res, packages = [], ["com.ralvatix.demo.gpsdkdemo"] + SUPPORT_PACKAGES
    for folder in folders:
        name = os.path.basename(folder)
        if name.startswith(NO_RES):
            continue
        if os.path.isdir(os.path.join(folder, "res")):
            res += ["-S", os.path.join(folder, "res")]
        manifest = open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if package not in packages:
            packages.append(package)
    out = os.path.join(target, "generated-sources", "r")
    os.makedirs(out, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(base, "src", "main", "res")] + res + [
           "-A", os.path.join(base, "src", "main", "assets"),
           "-I", FRAMEWORK, "-J", out, "-F", os.path.join(target, "resources.ap_"),
           "--extra-packages", ":".join(packages)]
    sys.exit(subprocess.call(cmd))


if __name__ == "__main__":
    main()
