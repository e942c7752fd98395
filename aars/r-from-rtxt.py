#!/usr/bin/env python3
# usage: r-from-rtxt.py R.txt PACKAGE OUTDIR: writes OUTDIR/<package path>/R.java from an AAR's R.txt, so
# that library classes that read their own R (appcompat, core, databinding) load; the ids are not in the app's resource table.
import collections, os, sys
rtxt, pkg, outdir = sys.argv[1:4]
groups = collections.OrderedDict()
for line in open(rtxt):
    t, typ, name, val = line.rstrip('\n').split(' ', 3)
    groups.setdefault(typ, []).append((t, name, val))
out = ['package %s;' % pkg, 'public final class R {']
for typ, items in groups.items():
    out.append('  public static final class %s {' % typ)
    out += ['    public static final %s %s = %s;' % item for item in items]
    out.append('  }')
out.append('}')
d = os.path.join(outdir, pkg.replace('.', '/'))
os.makedirs(d, exist_ok=True)
open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out) + '\n')
