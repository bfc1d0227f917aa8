#!/usr/bin/env python3
"""Flatten an androidx dependency graph into an explicit Maven dependency list.

Why: androidx POMs reference AAR artifacts without <type>aar</type> (Maven then looks
for a .jar that does not exist), KMP "root" modules (ui, runtime, lifecycle-common ...)
carry only metadata jars / empty aars, and sibling libraries pin each other with hard
ranges ([1.7.0,1.7.0]) that Maven 3.8 refuses to reconcile. Gradle uses Gradle module
metadata and "highest version wins"; this script does the same on POMs and prints a
<dependencies> block where every androidx/kotlin artifact is listed once, with the
right <type>, and with all its transitive dependencies excluded.

usage: flatten.py roots.txt > deps.xml
roots.txt lines:  group:artifact:version [compile|test]
Lines "align group[:artifactPrefix] version" force a version on a family.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
WALK = ('androidx.', 'org.jetbrains.kotlin', 'org.jetbrains.kotlinx')
SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib-common'),
        ('org.jetbrains.kotlin', 'kotlin-test-common'),
        ('org.jetbrains.kotlin', 'kotlin-test-annotations-common')}
# families that Gradle aligns (all members share one version)
ALIGN_GROUPS = ['androidx.compose.ui', 'androidx.compose.runtime', 'androidx.compose.foundation',
                'androidx.compose.animation', 'androidx.compose.material', 'androidx.lifecycle',
                'androidx.activity', 'androidx.savedstate', 'androidx.arch.core',
                'androidx.test.espresso']


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((1, int(p), ''))
        else:
            out.append((0, 0, p))  # qualifiers sort below numbers
    return out


def clean_version(v):
    v = v.strip()
    if v[:1] in '[(':
        inner = v[1:-1]
        lo = inner.split(',')[0].strip()
        return lo
    return v


def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def fetch_poms(gavs):
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not missing:
        return
    d = tempfile.mkdtemp()
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in missing)
    open(os.path.join(d, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        '<groupId>x</groupId><artifactId>x</artifactId><version>1</version>'
        f'<dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-B', '-q', 'dependency:resolve'], cwd=d, capture_output=True, text=True)
    if r.returncode != 0:
        for g, a, v in missing:  # one by one, to name the missing one
            subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom',
                            '-Dtransitive=false'], cwd=d, capture_output=True, text=True)
    for x in missing:
        if not os.path.exists(pom_path(*x)):
            sys.stderr.write(f'MISSING POM {":".join(x)}\n')


def parse_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    pk = root.find('m:packaging', NS)
    packaging = pk.text.strip() if pk is not None else 'jar'
    props = {'project.version': v, 'pom.version': v, 'project.groupId': g}
    pe = root.find('m:properties', NS)
    if pe is not None:
        for c in pe:
            props[c.tag.split('}')[1]] = (c.text or '').strip()
    deps = []
    for d in root.findall('m:dependencies/m:dependency', NS):
        def t(k, default=None):
            e = d.find('m:' + k, NS)
            return e.text.strip() if e is not None and e.text else default
        dg, da, dv = t('groupId'), t('artifactId'), t('version')
        scope, opt = t('scope', 'compile'), t('optional', 'false')
        if scope not in ('compile', 'runtime') or opt == 'true' or dv is None:
            continue
        dv = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), dv)
        deps.append((dg, da, clean_version(dv), t('type', 'jar'), scope))
    return packaging, deps


def main():
    roots, forced = [], {}
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if not line:
            continue
        if line.startswith('align '):
            _, fam, ver = line.split()
            forced[fam] = ver
            continue
        parts = line.split()
        g, a, v = parts[0].split(':')
        roots.append((g, a, v, parts[1] if len(parts) > 1 else 'compile'))

    def family(g, a):
        for f in forced:
            if ':' in f:
                fg, fa = f.split(':')
                if g == fg and a.startswith(fa):
                    return f
            elif g == f:
                return f
        if g in ALIGN_GROUPS:
            return g
        return None

    want = {}      # (g,a) -> version (max requested)
    info = {}      # (g,a,v) -> (packaging, deps)
    for g, a, v, s in roots:
        if (g, a) not in want or vkey(v) > vkey(want[(g, a)]):
            want[(g, a)] = v
    while True:
        old = dict(want)
        queue = [(g, a) for g, a, v, s in roots]
        seen = set()
        while queue:
            fetch_poms(sorted({(g, a, want[(g, a)]) for g, a in queue
                               if g.startswith(WALK) and (g, a, want[(g, a)]) not in info}))
            nxt = []
            for g, a in queue:
                if (g, a) in seen:
                    continue
                seen.add((g, a))
                if not g.startswith(WALK):
                    continue
                v = want[(g, a)]
                if (g, a, v) not in info:
                    info[(g, a, v)] = parse_pom(g, a, v) or ('jar', [])
                for dg, da, dv, dt, ds in info[(g, a, v)][1]:
                    if (dg, da) in SKIP:
                        continue
                    if (dg, da) not in want or vkey(dv) > vkey(want[(dg, da)]):
                        want[(dg, da)] = dv
                    nxt.append((dg, da))
            queue = nxt
        fams = {}
        for (g, a), v in want.items():
            f = family(g, a)
            if f:
                fams.setdefault(f, []).append(v)
        for (g, a), v in list(want.items()):
            f = family(g, a)
            if f:
                want[(g, a)] = forced.get(f) or max(fams[f], key=vkey)
        if want == old:
            break

    # Only keep what is reachable with final versions
    reach = {}
    queue = [(g, a, s) for g, a, v, s in roots]
    while queue:
        g, a, s = queue.pop()
        if (g, a) in reach and (reach[(g, a)] == 'compile' or s == 'test'):
            continue
        reach[(g, a)] = 'compile' if s == 'compile' or reach.get((g, a)) == 'compile' else 'test'
        if g.startswith(WALK):
            for dg, da, dv, dt, ds in info.get((g, a, want[(g, a)]), ('jar', []))[1]:
                if (dg, da) not in SKIP:
                    queue.append((dg, da, s))

    out = []
    report = []
    for (g, a) in sorted(reach):
        v = want[(g, a)]
        s = reach[(g, a)]
        walked = g.startswith(WALK)
        packaging, deps = info.get((g, a, v), ('jar', []))
        # KMP root: depends on its own -android / -jvm variant at the same version
        is_root = any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, dv, dt, ds in deps)
        if is_root:
            report.append(f'skip KMP root {g}:{a}:{v}')
            continue
        typ = 'aar' if packaging == 'aar' else 'jar'
        excl = ('<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
                if walked else '')
        sc = '<scope>test</scope>' if s == 'test' else ''
        tp = '<type>aar</type>' if typ == 'aar' else ''
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'{tp}{sc}{excl}</dependency>')
        report.append(f'{s:7} {typ} {g}:{a}:{v}')
    print('\n'.join(out))
    sys.stderr.write('\n'.join(report) + '\n')


if __name__ == '__main__':
    main()
