#!/usr/bin/env python3
"""Build step: unpacks the AARs listed by maven-dependency-plugin (build-classpath, includeTypes=aar).

Usage: aars.py <aar list file> <unpack dir> <classes dir> [<aar list file to leave out>]
Each AAR goes to <unpack dir>/<file name>/; its classes.jar and libs/*.jar are unzipped into <classes dir>
(module-info and META-INF/versions left out), so that kotlinc, javac and surefire see them.
The test AARs are listed with the main ones, which the optional last argument leaves out.
"""
import os, sys, zipfile, io


def read_list(aar_list):
    return [p for p in open(aar_list).read().strip().split(os.pathsep) if p]


def unpack(aar_list, unpack_dir, classes_dir, skip_list=None):
    skip = set(read_list(skip_list)) if skip_list else set()
    paths = [p for p in read_list(aar_list) if p not in skip]
    for path in paths:
        name = os.path.basename(path)[:-len('.aar')]
        dest = os.path.join(unpack_dir, name)
        stamp = os.path.join(dest, '.unpacked')
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(path) \
                and os.path.exists(os.path.join(classes_dir, '.aars')):
            continue
        with zipfile.ZipFile(path) as aar:
            aar.extractall(dest)
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                        for member in jar.namelist():
                            if member.endswith('module-info.class') or member.startswith('META-INF/versions/'):
                                continue
                            if not member.endswith('/'):
                                jar.extract(member, classes_dir)
        open(stamp, 'w').close()
    open(os.path.join(classes_dir, '.aars'), 'w').close()
    return paths


if __name__ == '__main__':
    unpack(*sys.argv[1:5])
