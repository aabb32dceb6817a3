#!/usr/bin/env python3
"""Android build step that Maven has no plug-in for (run by exec-maven-plugin in generate-sources).

For each AAR on the class path (target/aars.txt, written by maven-dependency-plugin): puts its classes.jar
and libs/*.jar into target/classes, copies its res/ with the fixes that Debian's aapt (API 29) needs, and
merges its manifest into the app's; builds the native-lib3 stand-in. Then aapt links everything against framework-res.apk, writing the R
sources (the app's package plus every package that code imports an R from), the resource apk and
Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
APP_PACKAGE = 'shamil.bank.yemen.bahrain.wallet.pos'
EXTRA_R = ['com.jaldeto.WalletPOS', 'com.tech.freak.wizardpager']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID = 'http://schemas.android.com/apk/res/android'
ET.register_namespace('android', ANDROID)
ET.register_namespace('tools', 'http://schemas.android.com/tools')
NEWER = re.compile(r'-v(3\d|[4-9]\d)(-|$)')  # resource folders for API 30 and newer


def fix_xml(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = text.replace('="@id/', '="@+id/')
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%p?)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    return text


def copy_res(src, dst, macros):
    for d in sorted(os.listdir(src)):
        if NEWER.search(d):
            continue
        for f in sorted(os.listdir(os.path.join(src, d))):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                open(t, 'w', encoding='utf-8').write(fix_xml(text))
            else:
                shutil.copyfile(s, t)


def extract_jar(jar_bytes_or_path, dest):
    with zipfile.ZipFile(jar_bytes_or_path) as z:
        for n in z.namelist():
            if n.endswith('/') or n.endswith('module-info.class') or n.startswith('META-INF/') and n.endswith(('.SF', '.RSA', '.DSA')):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(n) as i, open(out, 'wb') as o:
                shutil.copyfileobj(i, o)


def main():
    aars = [p for p in open(os.path.join(target, 'aars.txt')).read().strip().split(os.pathsep) if p.endswith('.aar')]
    classes = os.path.join(target, 'classes')
    resroot = os.path.join(target, 'aar-res')
    shutil.rmtree(resroot, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    macros, res_dirs, packages, lib_manifests = {}, [], [], []
    for aar in aars:
        # group folder + file name: two AARs may share a file name (library-2.4.aar)
        name = os.path.basename(os.path.dirname(os.path.dirname(os.path.dirname(aar)))) + '-' + os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            stamp = os.path.join(target, 'aar', name + '.done')
            if not os.path.exists(stamp):
                for jar in [n for n in names if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]:
                    tmp = os.path.join(target, 'aar', name, jar)
                    os.makedirs(os.path.dirname(tmp), exist_ok=True)
                    with z.open(jar) as i, open(tmp, 'wb') as o:
                        shutil.copyfileobj(i, o)
                    extract_jar(tmp, classes)
                open(stamp, 'w').close()
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            lib_manifests.append(manifest)
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            if any(n.startswith('res/') and not n.endswith('/') for n in names):
                rawdir = os.path.join(target, 'aar', name, 'raw-res')
                if not os.path.isdir(rawdir):
                    for n in names:
                        if n.startswith('res/') and not n.endswith('/'):
                            z.extract(n, rawdir)
                dst = os.path.join(resroot, name)
                copy_res(os.path.join(rawdir, 'res'), dst, macros)
                res_dirs.append(dst)
    # inline macros and give colours that only newer folders declared a placeholder
    all_dirs = [os.path.join(base, 'src/main/res')] + res_dirs
    declared, used = set(), set()
    for d in all_dirs:
        for f in glob.glob(os.path.join(d, '**/*.xml'), recursive=True):
            text = open(f, encoding='utf-8').read()
            if macros and '@macro/' in text and d != all_dirs[0]:
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                open(f, 'w', encoding='utf-8').write(text)
            declared.update(re.findall(r'<color name="([^"]+)"', text))
            if os.path.basename(os.path.dirname(f)).startswith('color'):
                declared.add(os.path.basename(f)[:-4])
            used.update(re.findall(r'@color/([\w.]+)', text))
    missing = sorted(used - declared)
    if missing:
        placeholder = os.path.join(resroot, 'zz-placeholders', 'values')
        os.makedirs(placeholder, exist_ok=True)
        with open(os.path.join(placeholder, 'colors.xml'), 'w') as o:
            o.write('<resources>\n' + ''.join('  <color name="%s">#FF808080</color>\n' % c for c in missing) + '</resources>\n')
        res_dirs.append(os.path.dirname(placeholder))
    merged = merge_manifest(lib_manifests)
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    extra = sorted(set(packages + EXTRA_R) - {APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '-M', merged, '-I', FRAMEWORK, '-S', os.path.join(base, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(base, 'src/main/assets')):
        cmd += ['-A', os.path.join(base, 'src/main/assets')]
    cmd += ['-J', gen, '-F', apk, '--output-text-symbols', target, '--extra-packages', ':'.join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    # core reads ColorStateListItem_android_lStar, which this aapt cannot link: same index as lStar
    for f in glob.glob(os.path.join(gen, '**/R.java'), recursive=True):
        text = open(f, encoding='utf-8').read()
        text = re.sub(r'(public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)',
                      r'\1\n        public static int ColorStateListItem_android_lStar=\2;', text)
        open(f, 'w', encoding='utf-8').write(text)
    # the native-lib3 stand-in that App's System.loadLibrary finds (surefire's java.library.path)
    native = os.path.join(target, 'native')
    os.makedirs(native, exist_ok=True)
    subprocess.run(['gcc', '-shared', '-fPIC', '-o', os.path.join(native, 'libnative-lib3.so'),
                    os.path.join(base, 'stubs/native/native-lib3.c')], check=True)
    cfg = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as o:
        o.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (merged, apk, APP_PACKAGE))


def merge_manifest(lib_manifests):
    """The app's manifest plus each library's permissions, components and meta-data."""
    tree = ET.parse(os.path.join(base, 'src/main/AndroidManifest.xml'))
    root = tree.getroot()
    app = root.find('application')
    names = {e.get('{%s}name' % ANDROID) for e in root.iter()}
    for text in lib_manifests:
        text = text.replace('${applicationId}', APP_PACKAGE)
        lib = ET.fromstring(text)
        for e in lib:
            if e.tag in ('uses-permission', 'permission') and e.get('{%s}name' % ANDROID) not in names:
                root.insert(0, e)
                names.add(e.get('{%s}name' % ANDROID))
        la = lib.find('application')
        if la is not None:
            for e in la:
                n = e.get('{%s}name' % ANDROID)
                same = [x for x in app if x.tag == e.tag and x.get('{%s}name' % ANDROID) == n]
                if same:  # one component declared by several libraries: join their meta-data
                    have = {c.get('{%s}name' % ANDROID) for c in same[0]}
                    same[0].extend(c for c in e if c.get('{%s}name' % ANDROID) not in have)
                    continue
                app.append(e)
    out = os.path.join(target, 'AndroidManifest.xml')
    tree.write(out, encoding='utf-8', xml_declaration=True)
    return out


if __name__ == '__main__':
    main()
