#!/usr/bin/env python3
"""Build step: the app's resources and R classes, made by aapt v1 (Debian's /usr/bin/aapt).

Usage: res.py <aar list file> <aar unpack dir> <manifest> <app res dir> <work dir> <generated src dir> <test classes dir>

- Copies each AAR's res dir (unpacked by aars.py) to <work dir>/aar-res/<name>/, fixed so that aapt v1 takes it
  (see fix_file), and skips -v30+ folders (aapt runs with --max-res-version 29).
- Runs aapt over the app's res dir and then the AARs' (dependents before their dependencies), which writes
  com/wabi/customer/R.java into <generated src dir>, <work dir>/R.txt and <work dir>/resources.ap_.
- Writes one R class per library package from that AAR's own R.txt, with the ids of the app's R.
- Writes <test classes dir>/com/android/tools/test_config.properties, which tells Robolectric where the resources are.
Does nothing when its inputs are unchanged since the last run.
"""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

APP_PACKAGE = 'com.wabi.customer'
AAPT = 'aapt'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_RES_VERSION = 29


def main(aar_list, unpack_dir, manifest, app_res, work, gen_src, test_classes):
    aars = [p for p in open(aar_list).read().strip().split(os.pathsep) if p]
    libs = [os.path.join(unpack_dir, os.path.basename(p)[:-len('.aar')]) for p in order(aars)]
    stamp = os.path.join(work, '.inputs')
    inputs = fingerprint([__file__, manifest] + aars + files_under(app_res))
    config = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    outputs = [config, os.path.join(work, 'resources.ap_'), os.path.join(gen_src, *APP_PACKAGE.split('.'), 'R.java')]
    if os.path.exists(stamp) and open(stamp).read() == inputs and all(map(os.path.exists, outputs)):
        return
    os.makedirs(work, exist_ok=True)
    framework = framework_resources()
    res_dirs = [app_res] + [d for d in (fixed_copy(lib, work, framework) for lib in libs) if d]
    ids_dir = ids_overlay(res_dirs, os.path.join(work, 'ids'))
    if os.path.exists(gen_src):
        shutil.rmtree(gen_src)
    os.makedirs(gen_src)
    cmd = [AAPT, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--max-res-version', str(MAX_RES_VERSION), '-M', manifest, '-I', FRAMEWORK, '-J', gen_src,
           '--custom-package', APP_PACKAGE, '--output-text-symbols', work, '-F', os.path.join(work, 'resources.ap_')]
    for d in res_dirs + [ids_dir]:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)
    final = read_symbols(os.path.join(work, 'R.txt'))
    for package, symbols in library_symbols(libs).items():
        if package != APP_PACKAGE:
            write_library_r(package, symbols, final, framework, gen_src)
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (os.path.abspath(manifest), os.path.abspath(os.path.join(work, 'resources.ap_')), APP_PACKAGE))
    open(stamp, 'w').write(inputs)


def files_under(top):
    return sorted(os.path.join(d, f) for d, _, fs in os.walk(top) for f in fs)


def fingerprint(paths):
    lines = []
    for p in paths:
        st = os.stat(p)
        lines.append('%s %d %d' % (p, st.st_size, st.st_mtime_ns))
    return '\n'.join(lines) + '\n'


# ---- order: an AAR's res dir goes before those of the AARs it depends on (aapt: the first one wins)

def pom_coords(pom):
    ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
    root = ET.parse(pom).getroot()
    group = root.findtext('m:groupId', None, ns) or root.findtext('m:parent/m:groupId', None, ns)
    deps = [(d.findtext('m:groupId', '', ns), d.findtext('m:artifactId', '', ns))
            for d in root.findall('m:dependencies/m:dependency', ns)]
    return (group, root.findtext('m:artifactId', None, ns)), deps


def order(aars):
    graph, by_coord = {}, {}
    for aar in aars:
        pom = aar[:-len('.aar')] + '.pom'
        coord, deps = pom_coords(pom) if os.path.exists(pom) else ((aar, aar), [])
        by_coord[coord] = aar
        graph[aar] = deps
    done, out = set(), []

    def visit(aar):  # post-order: dependencies first
        if aar in done:
            return
        done.add(aar)
        for dep in graph[aar]:
            if dep in by_coord:
                visit(by_coord[dep])
        out.append(aar)

    for aar in sorted(aars):
        visit(aar)
    return out[::-1]


# ---- the framework's resources (API 29), for dropping what aapt's framework base lacks

def framework_resources():
    out = subprocess.run([AAPT, 'dump', 'resources', FRAMEWORK], capture_output=True, text=True, check=True).stdout
    return {m.group(2): int(m.group(1), 16)
            for m in re.finditer(r'spec resource 0x([0-9a-f]+) android:(\w+/\w+):', out)}


# ---- fixed copies of the AAR res dirs

def res_version(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return int(m.group(1)) if m else 0


def fixed_copy(lib, work, framework):
    src = os.path.join(lib, 'res')
    if not os.path.isdir(src) or not files_under(src):
        return None
    dest = os.path.join(work, 'aar-res', os.path.basename(lib))
    stamp = dest + '.fixed'
    key = fingerprint([__file__, os.path.join(lib, '.unpacked')])
    if os.path.exists(stamp) and open(stamp).read() == key:
        return dest
    if os.path.exists(dest):
        shutil.rmtree(dest)
    folders = [f for f in sorted(os.listdir(src)) if res_version(f) <= MAX_RES_VERSION]
    texts = {}
    for folder in folders:
        for name in sorted(os.listdir(os.path.join(src, folder))):
            path = os.path.join(folder, name)
            if name.endswith('.xml'):
                texts[path] = open(os.path.join(src, path), encoding='utf-8').read()
            else:
                os.makedirs(os.path.join(dest, folder), exist_ok=True)
                shutil.copyfile(os.path.join(src, path), os.path.join(dest, path))
    macros = {}
    for path, text in texts.items():
        if path.startswith('values'):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
    for path, text in texts.items():
        os.makedirs(os.path.join(dest, os.path.dirname(path)), exist_ok=True)
        with open(os.path.join(dest, path), 'w', encoding='utf-8') as f:
            f.write(fix_file(path, text, macros, framework))
    open(stamp, 'w').write(key)
    return dest


def fix_file(path, text, macros, framework):
    """What aapt v1 does not take in today's AARs, each found by running aapt."""
    # material's <macro>s: inlined where used, then dropped
    while '@macro/' in text:
        text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    if path.startswith('values'):
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        # <id name=".."/> is newer than aapt v1
        text = re.sub(r'<id\b', '<item type="id"', text).replace('</id>', '</item>')
        # a percentage dimen is a fraction
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        # a unitless dimen (Braze's layout weights) is a float
        text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)</dimen>',
                      r'<item type="dimen" format="float" name="\1">\2</item>', text)
        text = re.sub(r'<declare-styleable\b.*?</declare-styleable>',
                      lambda m: fix_styleable(m.group(0), framework), text, flags=re.S)
    return text


def fix_styleable(block, framework):
    """In a styleable, an android: attr takes no format=, and one that API 29 lacks (android:lStar) goes."""
    def fix_attr(m):
        name = re.search(r'name="android:(\w+)"', m.group(0))
        if not name:
            return m.group(0)
        if 'attr/' + name.group(1) not in framework:
            return ''
        return re.sub(r'\s+format="[^"]*"', '', m.group(0))

    return re.sub(r'\s*<attr\b[^>]*?/>|\s*<attr\b[^>]*[^/]>.*?</attr>', fix_attr, block, flags=re.S)


def ids_overlay(res_dirs, dest):
    """Declares every id that a resource refers to as @id/.. so that aapt takes forward references."""
    names = set()
    for d in res_dirs:
        for path in files_under(d):
            if path.endswith('.xml'):
                names.update(re.findall(r'"@id/(\w+)"', open(path, encoding='utf-8').read()))
    os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
    with open(os.path.join(dest, 'values', 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for name in sorted(names):
            f.write('    <item type="id" name="%s"/>\n' % name)
        f.write('</resources>\n')
    return dest


# ---- R classes

def read_symbols(r_txt):
    """R.txt lines: 'int type name value' and 'int[] styleable name { values }'."""
    symbols = []
    for line in open(r_txt):
        kind, rtype, name, value = line.strip().split(' ', 3)
        symbols.append((kind, rtype, name, value))
    return symbols


def library_symbols(libs):
    by_package = {}
    for lib in libs:
        r_txt = os.path.join(lib, 'R.txt')
        if not os.path.exists(r_txt) or not os.path.getsize(r_txt):
            continue
        text = open(os.path.join(lib, 'AndroidManifest.xml')).read()
        package = re.search(r'<manifest\b[^>]*?\spackage="([^"]+)"', re.sub(r'<!--.*?-->', '', text, flags=re.S)).group(1)
        entries = by_package.setdefault(package, {})
        for s in read_symbols(r_txt):
            entries.setdefault((s[0], s[1], s[2]), s)
    return {p: list(e.values()) for p, e in by_package.items()}


def write_library_r(package, symbols, final, framework, gen_src):
    ids = {(t, n): int(v, 16) for k, t, n, v in final if k == 'int' and t != 'styleable'}
    classes = {}
    styleables = {}  # name -> attr names, in the library's index order
    current = None
    for kind, rtype, name, value in symbols:
        if rtype != 'styleable':
            classes.setdefault(rtype, []).append('public static int %s = 0x%x;' % (name, ids.get((rtype, name), 0)))
        elif kind == 'int[]':
            current = name
            styleables[name] = []
        else:
            attr = name[len(current) + 1:]
            if attr.startswith('android_'):
                attr = 'android:' + attr[len('android_'):]
            styleables[current].append(attr)
    lines = classes.setdefault('styleable', [])
    for name, attrs in styleables.items():
        def attr_id(attr):
            if attr.startswith('android:'):  # ids past API 29's last go after the known ones
                return framework.get('attr/' + attr[8:], 0x01ffffff)
            return ids.get(('attr', attr), 0)
        ordered = sorted(attrs, key=lambda a: (attr_id(a), a))
        values = ['android.R.attr.' + a[8:] if attr_id(a) == 0x01ffffff else '0x%x' % attr_id(a) for a in ordered]
        lines.append('public static int[] %s = { %s };' % (name, ', '.join(values)))
        for attr in attrs:
            lines.append('public static int %s_%s = %d;' % (name, attr.replace(':', '_'), ordered.index(attr)))
    if not lines:
        del classes['styleable']
    out = ['// Generated by build/res.py from the AAR\'s R.txt with the ids of %s.R.' % APP_PACKAGE,
           'package %s;' % package, '', 'public final class R {']
    for rtype in sorted(classes):
        out.append('    public static final class %s {' % rtype)
        out += ['        ' + line for line in classes[rtype]]
        out.append('    }')
    out.append('}')
    path = os.path.join(gen_src, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(out) + '\n')


if __name__ == '__main__':
    main(*sys.argv[1:8])
