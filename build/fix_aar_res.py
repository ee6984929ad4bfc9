#!/usr/bin/env python3
"""Rewrites, in the build's copy of an AAR's res/ folder, the few constructs that Debian's aapt (Android 10) rejects:
<id name=".."/> in values, <macro>, @id/x used before it is declared, styleables that repeat an attribute, and android attributes given a format."""
import os, re, sys

def dedupe_styleables(s):
    def one(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', one, s, flags=re.S)

root = sys.argv[1]
for dirpath, _, names in os.walk(root):
    for n in names:
        if not n.endswith('.xml'):
            continue
        p = os.path.join(dirpath, n)
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', t)
        if os.path.basename(dirpath).startswith('layout'):
            t = t.replace('"@id/', '"@+id/')
        if os.path.basename(dirpath).startswith('values'):
            t = dedupe_styleables(t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
