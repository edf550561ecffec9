#!/usr/bin/env python3
"""Android part of the Maven build (generate-sources), run from the project's root.

Maven copies the AARs to target/aar/main and target/aar/test; this script unpacks each one, puts
its classes (classes.jar and libs/*.jar) into target/classes or target/test-classes, and runs
Debian's aapt on src/main/res plus the libraries' res/: R classes for the app and every library
package go to target/generated-sources/r, the resource package for Robolectric to
target/android/resources.ap_.
"""
import filecmp, glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# The old support library is here for its classes only (material-dialogs calls them); its res/
# repeats AndroidX's, so only its R classes are made.
CLASSES_ONLY = re.compile(r"^android\.(support|arch)\.")


def unpack(aar, into, classes):
    if not os.path.isdir(into):
        with zipfile.ZipFile(aar) as z:
            z.extractall(into)
        # aapt1 refuses <id name="x"/> in values (lifecycle, savedstate): write it as an item.
        for values in glob.glob(os.path.join(into, "res", "values*", "*.xml")):
            with open(values, encoding="utf-8") as f:
                text = f.read()
            fixed = re.sub(r"<id name=", '<item type="id" name=', text)
            if fixed != text:
                with open(values, "w", encoding="utf-8") as f:
                    f.write(fixed)
    marker = os.path.join(classes, ".unpacked-" + os.path.basename(aar))
    if not os.path.exists(marker):
        os.makedirs(classes, exist_ok=True)
        jars = [os.path.join(into, "classes.jar")] + glob.glob(os.path.join(into, "libs", "*.jar"))
        for jar in filter(os.path.exists, jars):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
        open(marker, "w").close()
    manifest = os.path.join(into, "AndroidManifest.xml")
    with open(manifest, encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def main():
    packages, res_dirs = [], []
    main = set(os.listdir("target/aar/main"))
    for scope, classes in (("main", "target/classes"), ("test", "target/test-classes")):
        for aar in sorted(glob.glob("target/aar/%s/*.aar" % scope)):
            name = os.path.basename(aar)[:-4]
            if scope == "test" and name + ".aar" in main:
                continue
            package = unpack(aar, os.path.join("target/aar/unpacked", name), classes)
            res = os.path.join("target/aar/unpacked", name, "res")
            if scope == "main":
                packages.append(package)
                if os.path.isdir(res) and os.listdir(res) and not CLASSES_ONLY.match(package):
                    res_dirs.append(res)
    shutil.rmtree("target/android/r", ignore_errors=True)
    os.makedirs("target/android/r")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["-A", "src/main/assets", "-I", FRAMEWORK, "-J", "target/android/r",
            "-F", "target/android/resources.ap_",
            "--extra-packages", ":".join(sorted(set(packages) - {"com.galralia.driver"}))]
    if subprocess.call(cmd):
        sys.exit(1)
    # Only an R class whose ids changed is written anew, so the compiler sees what changed.
    for new in glob.glob("target/android/r/**/R.java", recursive=True):
        old = os.path.join("target/generated-sources/r", os.path.relpath(new, "target/android/r"))
        if not os.path.exists(old) or not filecmp.cmp(new, old, shallow=False):
            os.makedirs(os.path.dirname(old), exist_ok=True)
            shutil.copyfile(new, old)


if __name__ == "__main__":
    main()
