#!/usr/bin/env python3
"""Prepares what Maven compiles and what Robolectric reads, in target/:

  libs    the libraries of build/libs/pom.xml, fetched by Maven; each AAR unpacked, and all classes in
          target/deps/libs.jar (the pom puts that jar on the class path)
  res     the AARs' resources rewritten for Debian's aapt (v1), then one aapt run over src/main/res and
          them: R for the app, every module package of build/r-packages.txt and every library package,
          compiled into target/deps/r.jar, and the resource APK with test_config.properties for Robolectric
  src     target/src, the sources of build/sources.txt (a folder or a file a line; a line "-path" leaves
          a folder or file out again), linked from src/main/java, and the stand-ins of stubs/ (but for
          stubs/server, the server stand-in, which the tests compile), and the Java (lite) of the
          .proto files of src/main/proto, written there by protoc (fetched with Maven)
  native  the native stand-ins of stubs/ (each folder's C files, one library lib<folder>.so) built with gcc
          for this JVM into target/native, which the tests' java.library.path names

Each step is skipped when its inputs have not changed since the last run.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile
from concurrent.futures import ThreadPoolExecutor

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
JAVA = os.path.join(ROOT, 'src/main/java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.cloud.tr'


def digest(*paths):
    h = hashlib.sha256()
    for p in paths:
        if os.path.isdir(p):
            for dp, dn, fn in sorted(os.walk(p)):
                dn.sort()
                for f in sorted(fn):
                    q = os.path.join(dp, f)
                    h.update(q.encode())
                    h.update(open(q, 'rb').read())
        elif os.path.exists(p):
            h.update(open(p, 'rb').read())
    return h.hexdigest()


def fresh(name, key):
    stamp = os.path.join(T, 'stamps', name)
    return os.path.exists(stamp) and open(stamp).read() == key


def done(name, key):
    os.makedirs(os.path.join(T, 'stamps'), exist_ok=True)
    open(os.path.join(T, 'stamps', name), 'w').write(key)


def run(cmd, **kw):
    r = subprocess.run(cmd, **kw)
    if r.returncode:
        sys.exit(f'failed: {" ".join(cmd[:4])} ...')
    return r


# ---- libraries ----
def libs():
    pom = os.path.join(ROOT, 'build/libs/pom.xml')
    key = digest(pom, __file__, *[os.path.join(ROOT, 'build/jetifier', f) for f in ('pom.xml', 'Jetify.java')])
    out = os.path.join(T, 'libs')
    if fresh('libs', key):
        return
    shutil.rmtree(out, ignore_errors=True)
    shutil.rmtree(os.path.join(T, 'aar'), ignore_errors=True)
    run(['mvn', '-q', '-B', '-f', pom, 'org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies',
         '-DoutputDirectory=' + out, '-Dmdep.prependGroupId=true'])
    jars = []
    for f in sorted(os.listdir(out)):
        p = os.path.join(out, f)
        if f.endswith('.jar'):
            jars.append(p)
        elif f.endswith('.aar'):
            d = os.path.join(T, 'aar', f[:-4])
            with zipfile.ZipFile(p) as z:
                for n in z.namelist():
                    if n in ('classes.jar', 'AndroidManifest.xml', 'R.txt') or (n.startswith('libs/') and n.endswith('.jar')) \
                            or (n.startswith('res/') and not n.endswith('/')):
                        z.extract(n, d)
            for q in ['classes.jar'] + ['libs/' + x for x in sorted(os.listdir(os.path.join(d, 'libs')))] \
                    if os.path.isdir(os.path.join(d, 'libs')) else ['classes.jar']:
                if os.path.exists(os.path.join(d, q)):
                    jars.append(os.path.join(d, q))
    merge_jars(jetify(jars), os.path.join(T, 'deps/libs.jar'))
    processor()
    done('libs', key)


def processor():
    """ARouter's compiler, jetified as an Android build jetifies annotation processors (it takes @Route on a support
    library Fragment only), installed in the local Maven repository as version 1.5.2-jetified, which kapt runs."""
    out = os.path.join(T, 'processor')
    for kind in ('jar', 'pom'):
        run(['mvn', '-q', '-B', 'org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy',
             '-Dartifact=com.alibaba:arouter-compiler:1.5.2:' + kind, '-DoutputDirectory=' + out])
    jar = os.path.join(out, 'jetified.jar')
    run_jetifier({os.path.join(out, 'arouter-compiler-1.5.2.jar'): jar})
    pom = os.path.join(out, 'arouter-compiler-1.5.2-jetified.pom')
    open(pom, 'w').write(open(os.path.join(out, 'arouter-compiler-1.5.2.pom')).read().replace(
        '<version>1.5.2</version>', '<version>1.5.2-jetified</version>', 1))
    run(['mvn', '-q', '-B', 'org.apache.maven.plugins:maven-install-plugin:3.1.1:install-file', '-Dfile=' + jar,
         '-DpomFile=' + pom])


# the old support library, which some libraries still name: jetifier points them at androidx instead. Its
# classes stay on the class path; its resources are left out.
OLD_SUPPORT = ('com.android.support.', 'android.arch.')


def jetify(jars):
    def library(j):
        return os.path.basename(os.path.dirname(j) if j.endswith(os.sep + 'classes.jar') else j)

    def names_support(j):
        with zipfile.ZipFile(j) as z:
            return any(n.endswith('.class') and re.search(rb'android/(support|arch)/', z.read(n)) for n in z.namelist())
    # androidx.core keeps a few classes under the support names itself (its AIDL compat interfaces)
    old = [j for j in jars if not library(j).startswith(('androidx.',) + OLD_SUPPORT) and names_support(j)]
    if not old:
        return jars
    pairs = {j: os.path.join(T, 'jetified', os.path.relpath(j, T).replace(os.sep, '_')) for j in old}
    os.makedirs(os.path.join(T, 'jetified'), exist_ok=True)
    run_jetifier(pairs)
    print('prepare: jetified ' + ', '.join(library(j) for j in old))
    return [pairs.get(j, j) for j in jars]


def run_jetifier(pairs):
    """Writes each jar of pairs (input -> output) rewritten by the Jetifier tool of build/jetifier."""
    tool = os.path.join(ROOT, 'build/jetifier')
    cp = os.path.join(T, 'jetifier.classpath')
    run(['mvn', '-q', '-B', '-f', os.path.join(tool, 'pom.xml'),
         'org.apache.maven.plugins:maven-dependency-plugin:3.6.1:build-classpath', '-Dmdep.outputFile=' + cp])
    run(['java', '-cp', open(cp).read().strip(), os.path.join(tool, 'Jetify.java')]
        + [x for pair in pairs.items() for x in pair], stdout=subprocess.DEVNULL)


def merge_jars(jars, dest):
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    seen, services = set(), {}
    with zipfile.ZipFile(dest + '.tmp', 'w', zipfile.ZIP_DEFLATED, compresslevel=1) as out:
        for j in jars:
            with zipfile.ZipFile(j) as z:
                for i in z.infolist():
                    n = i.filename
                    if n.endswith('/') or n in seen or n.endswith('module-info.class'):
                        continue
                    if re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|EC)$', n) or n == 'META-INF/MANIFEST.MF' \
                            or n.startswith('META-INF/versions/'):
                        continue
                    if n.startswith('META-INF/services/'):
                        services.setdefault(n, []).append(z.read(n).decode('utf-8', 'replace'))
                        continue
                    seen.add(n)
                    out.writestr(n, z.read(n))
        for n, parts in services.items():
            out.writestr(n, '\n'.join(parts) + '\n')
    os.replace(dest + '.tmp', dest)


# ---- resources ----
def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', out))


UNIVERSAL = 'reference|string|color|dimension|boolean|integer|float|fraction'


def rewrite_values(text, fw):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        body = m.group(0)

        def attr(a):
            name = re.search(r'name="android:(\w+)"', a.group(0)).group(1)
            if name in fw:
                return f'<attr name="android:{name}"/>'
            return f'<attr name="android_{name}" format="{UNIVERSAL}"/>'
        return re.sub(r'<attr\s[^>]*name="android:\w+"[^>]*?/>', attr, body)
    text = re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', styleable, text)
    # a style item or a resource that names a framework attribute that API 29 lacks
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in fw else '', text)
    return text, macros


def rewrite_xml(text, fw, layout):
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw else '', text)
    text = re.sub(r'\?android:attr/(\w+)', lambda m: m.group(0) if m.group(1) in fw else '@null', text)
    if layout:
        text = re.sub(r'"@id/', '"@+id/', text)
    return text


def aar_res(fw):
    dirs = []
    for name in sorted(os.listdir(os.path.join(T, 'aar'))):
        src = os.path.join(T, 'aar', name, 'res')
        if not os.path.isdir(src) or name.startswith(OLD_SUPPORT):
            continue
        dst = os.path.join(T, 'aar-res', name)
        shutil.rmtree(dst, ignore_errors=True)
        macros = {}
        files = []
        for folder in sorted(os.listdir(src)):
            m = re.search(r'-v(\d+)$', folder)
            if m and int(m.group(1)) >= 30:
                continue
            for f in sorted(os.listdir(os.path.join(src, folder))):
                files.append((folder, f))
        texts = {}
        for folder, f in files:
            p = os.path.join(src, folder, f)
            if f.endswith('.xml'):
                t = open(p, encoding='utf-8').read()
                if folder.startswith('values'):
                    t, mac = rewrite_values(t, fw)
                    macros.update(mac)
                else:
                    t = rewrite_xml(t, fw, folder.startswith('layout'))
                texts[(folder, f)] = t
            else:
                texts[(folder, f)] = None
        for (folder, f), t in texts.items():
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            if t is None:
                shutil.copy(os.path.join(src, folder, f), os.path.join(dst, folder, f))
                continue
            for k, v in macros.items():
                t = t.replace('@macro/' + k, v)
            if folder.startswith('values'):
                t = rewrite_xml(t, fw, False) if '<style' in t else t
            open(os.path.join(dst, folder, f), 'w', encoding='utf-8').write(t)
        dirs.append(dst)
    return dirs


def tree_r_packages():
    """Packages whose R the build compiles from the tree (R.java, or R$type classes): they are not generated again."""
    return {os.path.relpath(os.path.dirname(p), JAVA).replace(os.sep, '.') for p in listed_sources()
            if os.path.basename(p) == 'R.java' or os.path.basename(p).startswith('R$')}


TYPES = {'anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'id', 'integer',
         'interpolator', 'layout', 'menu', 'mipmap', 'navigation', 'plurals', 'raw', 'string', 'style', 'transition',
         'xml'}


def tree_r_ids():
    """(type, name) -> id of the R classes that the tree holds, in the order they are read."""
    ids = {}
    for dp, dn, fn in sorted(os.walk(JAVA)):
        for f in sorted(fn):
            if f.startswith('R$') and f.endswith('.java'):
                blocks = [(f[2:-5], open(os.path.join(dp, f), encoding='utf-8').read())]
            elif f == 'R.java':
                text = open(os.path.join(dp, f), encoding='utf-8').read()
                heads = list(re.finditer(r'class (\w+) \{', text))
                blocks = [(h.group(1), text[h.end():heads[i + 1].start() if i + 1 < len(heads) else len(text)])
                          for i, h in enumerate(heads)]
            else:
                continue
            for rtype, body in blocks:
                if rtype not in TYPES:
                    continue
                for name, value in re.findall(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body):
                    ids.setdefault((rtype, name), int(value, 0))
    return ids


def defined_resources(dirs):
    """(type, name) of every resource that the resource folders define."""
    found = set()
    for d in dirs:
        for folder in os.listdir(d):
            rtype = folder.split('-')[0]
            for f in os.listdir(os.path.join(d, folder)):
                p = os.path.join(d, folder, f)
                text = open(p, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
                if rtype == 'values':
                    for tag, name in re.findall(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"', text):
                        if tag == 'item':
                            m = re.search(r'<item\s[^>]*name="%s"[^>]*type="(\w+)"|<item\s[^>]*type="(\w+)"[^>]*name="%s"'
                                          % (re.escape(name), re.escape(name)), text)
                            if m:
                                found.add((m.group(1) or m.group(2), name))
                        elif tag in ('string-array', 'integer-array'):
                            found.add(('array', name))
                        elif tag in TYPES:
                            found.add((tag, name))
                else:
                    found.add((rtype, f.split('.')[0]))
                found.update(('id', n) for n in re.findall(r'@\+id/(\w+)', text))
    return found


def pins(dirs):
    """A public.xml that keeps the ids of the tree's R classes for the resources that exist (view ids always)."""
    defined = defined_resources(dirs)
    out, used = [], set()
    for (rtype, name), value in tree_r_ids().items():
        # aapt gives attr the first type id, so a tree R's attr ids (type 0x04 beside anim 0x01) cannot be kept
        if ((rtype, name) in defined or rtype == 'id') and value not in used and (value >> 24) == 0x7f and rtype != 'attr':
            used.add(value)
            if rtype == 'id':
                out.append(f'    <item type="id" name="{name}"/>')
            out.append(f'    <public type="{rtype}" name="{name}" id="0x{value:08x}"/>')
    d = os.path.join(T, 'public-res/values')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'public.xml'), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
                                                   + '\n'.join(out) + '\n</resources>\n')
    return os.path.dirname(d)


def resources():
    res = os.path.join(ROOT, 'src/main/res')
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    assets = os.path.join(ROOT, 'src/main/assets')
    pkgs_file = os.path.join(ROOT, 'build/r-packages.txt')
    local_file = os.path.join(ROOT, 'build/r-local.txt')
    held = tree_r_packages()
    key = ','.join(sorted(held)) + digest(res, assets, manifest, pkgs_file, local_file, __file__, os.path.join(T, 'stamps/libs')) + digest(
        *[os.path.join(dp, f) for dp, dn, fn in sorted(os.walk(JAVA)) for f in sorted(fn) if f == 'R.java' or f.startswith('R$')])
    if fresh('res', key) and os.path.exists(os.path.join(T, 'deps/r.jar')):
        return
    fw = framework_attrs()
    dirs = aar_res(fw)
    packages, symbols = set(), {}
    for name in os.listdir(os.path.join(T, 'aar')):
        m = os.path.join(T, 'aar', name, 'AndroidManifest.xml')
        if os.path.exists(m) and os.path.isdir(os.path.join(T, 'aar-res', name)):
            package = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read()).group(1)
            packages.add(package)
            txt = os.path.join(T, 'aar', name, 'R.txt')
            if os.path.exists(txt):
                symbols.setdefault(package, set()).update(
                    re.findall(r'^int(?:\[\])? (\w+) (\w+) ', open(txt, encoding='utf-8').read(), re.M))
    modules = {l.strip() for l in open(pkgs_file) if l.strip() and not l.startswith('#')}
    packages |= modules
    packages -= held | {APP_PACKAGE}
    gen = os.path.join(T, 'gen-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '--extra-packages', ':'.join(sorted(packages)), '-J', gen, '-F', os.path.join(T, 'res.apk')]
    dirs = ([res] if os.path.isdir(res) else []) + dirs
    if os.path.isdir(assets):                      # the app's assets (animations) go into the resource APK
        cmd += ['-A', assets]
    for d in dirs + [pins(dirs)]:
        cmd += ['-S', d]
    run(cmd)
    for package in held:                           # aapt writes the manifest package's R too
        p = os.path.join(gen, package.replace('.', '/'), 'R.java')
        if os.path.exists(p):
            os.remove(p)
    for package, names in symbols.items():
        if package not in held and package not in modules:
            trim_r(os.path.join(gen, package.replace('.', '/'), 'R.java'), names)
    local_r(gen, local_file)
    for package in packages:                       # an earlier build's classes of the tree's R classes of a package now generated
        for f in glob.glob(os.path.join(T, 'classes', package.replace('.', '/'), 'R$*.class')):
            os.remove(f)
    compile_r(gen)
    os.makedirs(os.path.join(T, 'generated-test-resources/com/android/tools'), exist_ok=True)
    open(os.path.join(T, 'generated-test-resources/com/android/tools/test_config.properties'), 'w').write(
        f'android_merged_manifest={manifest}\nandroid_resource_apk={os.path.join(T, "res.apk")}\n'
        f'android_custom_package={APP_PACKAGE}\n')
    done('res', key)


def trim_r(path, names):
    """Keeps in a library's R only the symbols of its R.txt (aapt v1 writes every resource into every R)."""
    if not os.path.exists(path):
        return
    out, rtype, comment, array = [], None, False, None
    for line in open(path, encoding='utf-8'):
        text = line.strip()
        if array is not None:                      # inside an int[] initializer
            if array:
                out.append(line)
            if text.endswith('};'):
                array = None
            continue
        if comment or text.startswith('/*'):       # aapt's long comments
            comment = not text.endswith('*/')
            continue
        m = re.match(r'public static final class (\w+) \{', text)
        if m:
            rtype = m.group(1)
        m = re.match(r'public static final int(\[\])? (\w+)\s*=', text)
        if m:
            keep = (rtype, m.group(2)) in names
            if m.group(1) and not text.endswith(';'):
                array = keep
            if keep:
                out.append(line)
            continue
        out.append(line)
    open(path, 'w', encoding='utf-8').write(''.join(out))


def local_r(gen, path):
    """A module's R field of build/r-local.txt takes the id of the module's own resource (package type name resource)."""
    for line in open(path, encoding='utf-8'):
        if not line.strip() or line.startswith('#'):
            continue
        package, rtype, name, target = line.split()
        p = os.path.join(gen, package.replace('.', '/'), 'R.java')
        text = open(p, encoding='utf-8').read()
        head = re.search(r'public static final class %s \{' % rtype, text).end()
        end = text.index('\n    }', head)
        body = text[head:end]
        value = re.search(r'\bint %s=(0x[0-9a-fA-F]+);' % target, body).group(1)
        body = re.sub(r'\bint %s=0x[0-9a-fA-F]+;' % name, 'int %s=%s;' % (name, value), body)
        open(p, 'w', encoding='utf-8').write(text[:head] + body + text[end:])


def compile_r(gen):
    files = [os.path.join(dp, f) for dp, dn, fn in os.walk(gen) for f in fn if f.endswith('.java')]
    classes = os.path.join(T, 'r-classes')
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(classes)
    groups = [files[i::os.cpu_count() or 2] for i in range(os.cpu_count() or 2)]

    def javac(group):
        if group:
            run(['javac', '-J-Xmx2g', '-nowarn', '-encoding', 'UTF-8', '-d', classes] + group)
    with ThreadPoolExecutor(min(4, os.cpu_count() or 2)) as ex:
        list(ex.map(javac, [g for g in groups if g]))
    dest = os.path.join(T, 'deps/r.jar')
    with zipfile.ZipFile(dest + '.tmp', 'w', zipfile.ZIP_DEFLATED, compresslevel=1) as z:
        for dp, dn, fn in os.walk(classes):
            for f in fn:
                p = os.path.join(dp, f)
                z.write(p, os.path.relpath(p, classes))
    os.replace(dest + '.tmp', dest)


# ---- sources ----
def listed_sources():
    """The sources of build/sources.txt."""
    listed = [l.strip() for l in open(os.path.join(ROOT, 'build/sources.txt')) if l.strip() and not l.startswith('#')]
    chosen = set()
    for line in listed:
        drop = line.startswith('-')
        path = os.path.join(JAVA, line.lstrip('-').strip())
        found = [path] if os.path.isfile(path) else [os.path.join(dp, f) for dp, dn, fn in os.walk(path) for f in fn]
        found = {p for p in found if p.endswith(('.kt', '.java'))}
        chosen = chosen - found if drop else chosen | found
    return chosen


def sources():
    chosen = listed_sources()
    links = {os.path.relpath(p, JAVA): p for p in chosen}
    stubs = os.path.join(ROOT, 'stubs')
    for dp, dn, fn in os.walk(stubs):
        dn[:] = [d for d in dn if os.path.join(dp, d) != os.path.join(stubs, 'server')]
        for f in fn:
            if f.endswith(('.kt', '.java')):
                p = os.path.join(dp, f)
                links['stubs/' + os.path.relpath(p, stubs)] = p
    out = os.path.join(T, 'src')
    shutil.rmtree(out, ignore_errors=True)
    for rel, p in sorted(links.items()):
        q = os.path.join(out, rel)
        os.makedirs(os.path.dirname(q), exist_ok=True)
        os.symlink(p, q)
    print(f'prepare: {len(chosen)} source files and {len(links) - len(chosen)} stand-in files in the build')


# ---- protobuf messages ----
PROTOC = '3.25.1'  # the version of protobuf-javalite in build/libs/pom.xml


def protos():
    src = os.path.join(ROOT, 'src/main/proto')
    files = sorted(os.path.join(dp, f) for dp, dn, fn in os.walk(src) for f in fn if f.endswith('.proto'))
    if not files:
        return
    arch = {'aarch64': 'aarch_64', 'arm64': 'aarch_64'}.get(os.uname().machine, os.uname().machine)
    exe = os.path.join(T, 'protoc', f'protoc-{PROTOC}-linux-{arch}.exe')
    if not os.path.exists(exe):
        run(['mvn', '-q', '-B', 'org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy',
             f'-Dartifact=com.google.protobuf:protoc:{PROTOC}:exe:linux-{arch}', '-DoutputDirectory=' + os.path.dirname(exe)])
        os.chmod(exe, 0o755)
    out = os.path.join(T, 'src', 'proto')
    os.makedirs(out, exist_ok=True)
    run([exe, '--java_out=lite:' + out, '-I', src] + files)


# ---- native stand-ins ----
def natives():
    stubs = os.path.join(ROOT, 'stubs')
    home = os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac'))))
    out = os.path.join(T, 'native')
    os.makedirs(out, exist_ok=True)
    for d in sorted(d for d in os.listdir(stubs) if os.path.isdir(os.path.join(stubs, d))):
        cs = sorted(os.path.join(stubs, d, f) for f in os.listdir(os.path.join(stubs, d)) if f.endswith('.c'))
        lib = os.path.join(out, f'lib{d}.so')
        if not cs or (fresh('native-' + d, digest(*cs)) and os.path.exists(lib)):
            continue
        run(['gcc', '-shared', '-fPIC', '-O2', '-I' + os.path.join(home, 'include'),
             '-I' + os.path.join(home, 'include/linux'), '-o', lib] + cs)
        done('native-' + d, digest(*cs))


if __name__ == '__main__':
    os.makedirs(T, exist_ok=True)
    steps = sys.argv[1:] or ['libs', 'res', 'src', 'native']
    if 'libs' in steps:
        libs()
    if 'res' in steps:
        resources()
    if 'src' in steps:
        sources()
        protos()
    if 'native' in steps:
        natives()
