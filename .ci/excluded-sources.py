#!/usr/bin/env python3
"""Recompute excluded-sources.txt: compile app (from a clean class folder) and list every src/main/java file that
fails or needs one that fails; repeat until the build is green. Usage: python3 .ci/excluded-sources.py [--shrink]
(--shrink starts from an empty list). Needs the libs module installed: mvn -q -o install -f libs/pom.xml."""
import os, re, subprocess, sys
repo = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 and not sys.argv[1].startswith('-') else '.')
shrink = '--shrink' in sys.argv
ex = os.path.join(repo, 'excluded-sources.txt')
def load():
    return set(l.strip() for l in open(ex) if l.strip()) if os.path.exists(ex) else set()
def save(s):
    open(ex, 'w').write(''.join(x + '\n' for x in sorted(s)))
if shrink:
    save(set())  # start from everything; errors will put back what fails
pat_src = re.compile(r'/target/src/([^:\s\]]+\.(?:java|kt))')
pat_stub = re.compile(r'(/stubs/[^:\s\]]+\.(?:java|kt))')
it = 0
while True:
    it += 1
    subprocess.run(['rm', '-rf', os.path.join(repo, 'app/target/classes'), os.path.join(repo, 'app/target/kaptStubs'), os.path.join(repo, 'app/target/kotlin-ic')])
    r = subprocess.run(['mvn', '-o', '-q', 'compile', '-f', os.path.join(repo, 'app/pom.xml')], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/fixpoint-last.log', 'w').write(out)
    if r.returncode == 0:
        print(f'iteration {it}: green; excluded {len(load())}'); break
    errs = set()
    stuberr = set()
    for line in out.splitlines():
        if 'ERROR' not in line and 'error:' not in line and not line.startswith('e: '): continue
        m = pat_src.search(line)
        if m: errs.add(m.group(1))
        m2 = pat_stub.search(line)
        if m2: stuberr.add(m2.group(1))
    if stuberr:
        print('errors in stubs:', sorted(stuberr)[:20]); sys.exit(2)
    if not errs:
        print('failed without file errors; see /tmp/fixpoint-last.log'); sys.exit(1)
    s = load(); s |= errs; save(s)
    print(f'iteration {it}: +{len(errs)} excluded -> {len(s)}', flush=True)
