#!/usr/bin/env python3
"""Staged build: computes the compiler <excludes> of pom.xml, the files that do not compile yet.
Drops the files javac reports errors in (and, once few are left, the files that name a class of a dropped file)
until javac reports none, then writes the excludes (whole folders where nothing compiles) to target/excludes.xml.
Run from the repository root after `mvn -o -q generate-sources dependency:build-classpath
-Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile` (target/classes then holds only the AARs' classes):
    python3 src/build/staged-excludes.py .
"""
import subprocess, sys, os, re, collections
root=os.path.abspath(sys.argv[1])
cp=open(root+'/target/cp.txt').read().strip()+':'+root+'/target/classes'
srcs=[]
for base in ['src/main/java','stubs']:
    for d,_,fs in os.walk(os.path.join(root,base)):
        if '/stubs/backend' in d: continue
        srcs+= [os.path.join(d,f) for f in fs if f.endswith('.java')]
rdir=root+'/target/aapt2/r'
rs=[os.path.join(d,f) for d,_,fs in os.walk(rdir) for f in fs if f.endswith('.java')]
# reference index
info={}
word=re.compile(r'[A-Za-z_][A-Za-z0-9_]*')
for s in srcs:
    t=open(s,encoding='utf-8',errors='replace').read()
    m=re.search(r'^\s*package\s+([\w.]+)\s*;',t,re.M)
    pkg=m.group(1) if m else ''
    imps=set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)\s*;',t,re.M))
    info[s]=(pkg,os.path.basename(s)[:-5],imps,set(word.findall(t)))
users=collections.defaultdict(set)   # (pkg,cls) -> files that may use it
byname=collections.defaultdict(list)
for s,(pkg,cls,imps,words) in info.items(): byname[cls].append(s)
for s,(pkg,cls,imps,words) in info.items():
    for w in words:
        for o in byname.get(w,()):
            if o==s: continue
            opkg=info[o][0]
            if opkg==pkg or (opkg+'.'+w) in imps or (opkg+'.*') in imps or (opkg+'.'+w) in ' '.join(imps):
                users[o].add(s)
    for i in imps:   # fully qualified or nested imports
        parts=i.split('.')
        for k in range(1,len(parts)):
            for o in byname.get(parts[k],()):
                if info[o][0]=='.'.join(parts[:k]): users[o].add(s)
good=set(srcs)
it=0
while True:
    it+=1
    open(root+'/target/srcs.txt','w').write('\n'.join(sorted(good)+rs))
    r=subprocess.run(['javac','-proc:none','-nowarn','-J-Xmx6g','-Xmaxerrs','1000000','-d',root+'/target/fpout','-cp',cp,'-encoding','UTF-8','@'+root+'/target/srcs.txt'],capture_output=True,text=True)
    bad=set(m.group(1) for m in re.finditer(r'^(/\S+\.java):\d+: error',r.stderr,re.M))
    if any(b.startswith(rdir) for b in bad): print('R errors'); sys.exit(1)
    # cascade
    stack=list(bad & good); drop=set(stack)
    while stack and len(bad)<=8:
        f=stack.pop()
        for u in users.get(f,()):
            if u in good and u not in drop: drop.add(u); stack.append(u)
    print('iter',it,'files',len(good),'bad',len(bad),'dropped',len(drop),flush=True)
    if not bad: break
    good-=drop
good=set(os.path.relpath(g,root) for g in good)
out=['backend/**']
for base in ['src/main/java','stubs']:
    if not os.path.isdir(os.path.join(root,base)): continue
    hasgood=set()
    for g in good:
        if not g.startswith(base+'/'): continue
        d=os.path.dirname(g)
        while len(d)>len(base):
            hasgood.add(d); d=os.path.dirname(d)
    def walk(d):
        for s in sorted(os.listdir(os.path.join(root,d))):
            p=os.path.join(d,s)
            if p=='stubs/backend': continue
            if os.path.isdir(os.path.join(root,p)):
                if p not in hasgood: out.append(p[len(base)+1:]+'/**')
                else: walk(p)
            elif s.endswith('.java') and p not in good:
                out.append(p[len(base)+1:])
    walk(base)
print('excludes',len(out),'compiling',len(good))
open(root+'/target/excludes.xml','w').write(''.join('            <exclude>%s</exclude>\n'%o for o in out))
open(root+'/target/compiling.txt','w').write('\n'.join(sorted(good)))
