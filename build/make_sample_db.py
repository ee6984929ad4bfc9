#!/usr/bin/env python3
"""Builds the sample English-Chinese dictionary databases from src/main/dbsrc/eng_chi.json.

Outputs (paths relative to the repository root):
  src/main/assets/dictPic.jpg   zip holding dictPic.jpg, the main database (EngChiDBHelper):
                                PRAGMA user_version 3, exactly 79611904 bytes (EngChiDBHelper.checkDataBase/copyDataBase)
  src/main/assets/engPic.jpg    zip holding engPic.jpg, the extra database (ExtraDBHelper):
                                PRAGMA user_version 1, exactly 63932416 bytes
  <served>/eng_chi.jpg          the same zip as dictPic.jpg, padded to LangConfig.getZipSize("eng-chi-dict") (1048576)
  <served>/eng_extra.jpg        the same zip as engPic.jpg, padded to 33576330 bytes (DictSelect/DowloadTask)
where <served> is the first argument (default target/standin/dict), the folder the local stand-in server serves
under https://127.0.0.1:18443/dict/ (LangConfig.getDownloadLinks).

Column formats (LangConfig.decrypt / decryptEncryptedCode):
  text columns are stored as plain UTF-8 text;
  a type code p of row id is stored as "cx" + str(p * (id % 10 + 1) + leading digit of id)
  (SharedClass.decryptEncryptedCode is the inverse).
indexWordList ids lie inside the ranges of the hard-coded table of EngChiDBHelper.loadIndex, which is read from the
Java source, so that searches by the first one or two letters (or the first Chinese character) find them.
The zips are written with fixed timestamps, so the build is repeatable. The zip padding (zero bytes after the end of
the archive) is never read by java.util.zip.ZipInputStream, which stops at the central directory.
"""
import json
import os
import re
import sqlite3
import sys
import zipfile

ROOT = os.path.normpath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
SRC = os.path.join(ROOT, 'src/main/dbsrc/eng_chi.json')
HELPER = os.path.join(ROOT, 'src/main/java/com/ixnevex/bravolang/englishchinesecdictionary/EngChiDBHelper.java')
ASSETS = os.path.join(ROOT, 'src/main/assets')

MAIN_DB_SIZE = 79611904
MAIN_ZIP_SIZE = 1048576
EXTRA_DB_SIZE = 63932416
EXTRA_ZIP_SIZE = 33576330
PAGE = 2048
ENGLISH_START = 103446
LATIN_END = 511  # EngChiDBHelper.INDEX_SIZE: slots 0..510 are Latin keys, 511..1056 first Chinese characters


def enc(row_id, code):
    """Stored form of type code `code` in row `row_id` (inverse of SharedClass.decryptEncryptedCode)."""
    lead = int(str(row_id)[0])
    return 'cx' + str(int(code) * (row_id % 10 + 1) + lead)


def parallel(row_id, pairs):
    """[(code, senses)] -> (types joined by U+0002, texts joined by U+0002, senses by U+0003)."""
    types = '\u0002'.join(enc(row_id, c) for c, _ in pairs)
    texts = '\u0002'.join(s if isinstance(s, str) else '\u0003'.join(s) for _, s in pairs)
    return types, texts


def read_index_table():
    text = open(HELPER, encoding='utf-8').read()
    table = {}
    for m in re.finditer(r'termIndexList\[(\d+)\] = new TermIndexList\("((?:[^"\\]|\\.)*)", (\d+)\);', text):
        word = m.group(2).encode('ascii', 'backslashreplace').decode('unicode_escape') if '\\' in m.group(2) else m.group(2)
        table[int(m.group(1))] = (word, int(m.group(3)))
    assert len(table) == 1058, len(table)
    return [table[i] for i in range(1058)]


class IndexIds:
    """Hands out indexWordList ids inside the range the helper searches for a word."""

    def __init__(self, table):
        self.table = table
        self.used = {}

    def range_for(self, word):
        t = self.table
        if ord(word[0]) < 128:
            key = word[:2] if len(word) > 1 else word[:1]
            for i in range(LATIN_END):
                if t[i][0] == key:
                    return t[i][1], t[i + 1][1]
            raise ValueError('no index slot for %r' % word)
        c = word[0]
        for i in range(LATIN_END, 1057):
            if t[i][0][0] > c:
                return t[i - 1][1], t[i][1]
            if i == 1056 and c >= t[i][0][0]:
                return t[i][1], t[1057][1]
        raise ValueError('no index slot for %r' % word)

    def next_id(self, word):
        lower, upper = self.range_for(word)
        n = self.used.get(lower, 0)
        self.used[lower] = n + 1
        assert lower + n < upper, word
        return lower + n


def pad_to(db_path, size):
    """Adds one zero blob to table filler so that the file has exactly `size` bytes."""
    target = size // PAGE
    assert target * PAGE == size
    con = sqlite3.connect(db_path, isolation_level=None)
    con.execute('VACUUM')
    base = con.execute('PRAGMA page_count').fetchone()[0]
    n = (target - base) * (PAGE - 4)
    for _ in range(60):
        con.execute('DELETE FROM filler')
        con.execute('INSERT INTO filler(data) VALUES (zeroblob(?))', (max(n, 0),))
        con.execute('VACUUM')
        pages = con.execute('PRAGMA page_count').fetchone()[0]
        if pages == target:
            break
        n += (target - pages) * (PAGE - 4) if abs(target - pages) > 1 else (target - pages) * 200
    con.close()
    assert os.path.getsize(db_path) == size, (db_path, os.path.getsize(db_path), size)


def new_db(path, version):
    if os.path.exists(path):
        os.remove(path)
    con = sqlite3.connect(path, isolation_level=None)
    con.execute('PRAGMA page_size = %d' % PAGE)
    con.execute('PRAGMA auto_vacuum = 0')
    con.execute('PRAGMA journal_mode = DELETE')
    con.execute('PRAGMA user_version = %d' % version)
    con.execute('CREATE TABLE android_metadata (locale TEXT)')
    con.execute("INSERT INTO android_metadata VALUES ('en_US')")
    con.execute('CREATE TABLE filler (data BLOB)')
    return con


def build_main(data, path):
    con = new_db(path, 3)
    con.executescript('''
BEGIN;
CREATE TABLE chiWordList (_id INTEGER PRIMARY KEY, displayWord TEXT NOT NULL DEFAULT '', chsWord TEXT NOT NULL DEFAULT '',
  pinyin TEXT NOT NULL DEFAULT '', posTypes TEXT NOT NULL DEFAULT '', explanations TEXT NOT NULL DEFAULT '',
  chiDefTypes TEXT NOT NULL DEFAULT '', chiDefinitions TEXT NOT NULL DEFAULT '', isSelectable INTEGER NOT NULL DEFAULT 1);
CREATE TABLE engWordList (_id INTEGER PRIMARY KEY, displayWord TEXT NOT NULL DEFAULT '', US_phonetic TEXT NOT NULL DEFAULT '',
  UK_phonetic TEXT NOT NULL DEFAULT '', posTypes TEXT NOT NULL DEFAULT '', explanations TEXT NOT NULL DEFAULT '',
  engPosTypes TEXT NOT NULL DEFAULT '', engExplanations TEXT NOT NULL DEFAULT '', grammarTypes TEXT NOT NULL DEFAULT '',
  grammars TEXT NOT NULL DEFAULT '', isSelectable INTEGER NOT NULL DEFAULT 1);
CREATE TABLE sentenceList (_id INTEGER PRIMARY KEY, english TEXT NOT NULL DEFAULT '', chinese TEXT NOT NULL DEFAULT '');
CREATE TABLE exampleList (wordList_id INTEGER, sentenceList_id INTEGER, explainOrder INTEGER, sentenceType INTEGER);
CREATE TABLE relationList (wordList_id INTEGER, linkage_id INTEGER);
CREATE TABLE indexWordList (_id INTEGER PRIMARY KEY, indexWord TEXT NOT NULL DEFAULT '');
CREATE TABLE ref_indexWordList (indexWordList_id INTEGER, wordList_id INTEGER);
CREATE TABLE migrationList (_id INTEGER PRIMARY KEY, wordList_id INTEGER);
COMMIT;
''')
    ids = IndexIds(read_index_table())
    index_rows = {}  # indexWord -> indexWordList id

    def index(word, word_id):
        word = word.lower()
        if word not in index_rows:
            index_rows[word] = ids.next_id(word)
            con.execute('INSERT INTO indexWordList(_id, indexWord) VALUES (?, ?)', (index_rows[word], word))
        con.execute('INSERT INTO ref_indexWordList VALUES (?, ?)', (index_rows[word], word_id))

    con.execute('BEGIN')
    for w in data['chinese']:
        i = w['id']
        assert 0 < i < ENGLISH_START
        pos, exp = parallel(i, w['defs'])
        ctypes, cdefs = parallel(i, w['chidefs'])
        con.execute('INSERT INTO chiWordList VALUES (?,?,?,?,?,?,?,?,?)',
                    (i, w['trad'], w['simp'], w['pinyin'], pos, exp, ctypes, cdefs, w.get('selectable', 1)))
        index(w['trad'], i)
        if w['simp'] != w['trad']:
            index(w['simp'], i)
        index(re.sub(r'[0-9 ]', '', w['pinyin']), i)
    for w in data['english']:
        i = w['id']
        assert i >= ENGLISH_START
        pos, exp = parallel(i, w['defs'])
        epos, eexp = parallel(i, w['eng_defs'])
        gtypes, grams = parallel(i, w['grammar'])
        con.execute('INSERT INTO engWordList VALUES (?,?,?,?,?,?,?,?,?,?,?)',
                    (i, w['word'], w['us'], w['uk'], pos, exp, epos, eexp, gtypes, grams, w.get('selectable', 1)))
        index(w['word'], i)
        for form in w.get('index', []):
            index(form, i)
        for linked in w.get('related', []):
            con.execute('INSERT INTO relationList VALUES (?, ?)', (i, linked))
    for s in data['examples']:
        con.execute('INSERT INTO sentenceList VALUES (?, ?, ?)', (s['id'], s['english'], s['chinese']))
        for word_id, order in s['words']:
            # sentenceType 2: shown in both the traditional and the simplified mode
            con.execute('INSERT INTO exampleList VALUES (?, ?, ?, 2)', (word_id, s['id'], order))
    for old, new in data['migration']:
        con.execute('INSERT INTO migrationList VALUES (?, ?)', (old, new))
    con.execute('COMMIT')
    con.close()
    pad_to(path, MAIN_DB_SIZE)


def build_extra(data, path):
    extra = data['extra']
    con = new_db(path, 1)
    con.executescript('''
BEGIN;
CREATE TABLE wordList (_id INTEGER PRIMARY KEY, displayWord TEXT NOT NULL DEFAULT '');
CREATE TABLE phoneticList (_id INTEGER PRIMARY KEY, wordList_id INTEGER, phonetic TEXT NOT NULL DEFAULT '', phoneticType_id INTEGER);
CREATE TABLE posType (_id INTEGER PRIMARY KEY, shortterm TEXT NOT NULL DEFAULT '');
CREATE TABLE grammarType (_id INTEGER PRIMARY KEY);
CREATE TABLE grammarList (_id INTEGER PRIMARY KEY, wordList_id INTEGER, grammarType_id INTEGER, grammar TEXT NOT NULL DEFAULT '');
CREATE TABLE posList (_id INTEGER PRIMARY KEY, pos INTEGER, wordList_id INTEGER);
CREATE TABLE relationType (_id INTEGER PRIMARY KEY);
CREATE TABLE relation (_id INTEGER PRIMARY KEY, posList_id INTEGER, relationType_id INTEGER, relationList TEXT NOT NULL DEFAULT '');
COMMIT;
''')
    con.execute('BEGIN')
    for i, short in extra['pos_types']:
        con.execute('INSERT INTO posType VALUES (?, ?)', (i, short))
    for i in extra['grammar_types']:
        con.execute('INSERT INTO grammarType VALUES (?)', (i,))
    for i in extra['relation_types']:
        con.execute('INSERT INTO relationType VALUES (?)', (i,))
    for word_id, w in enumerate(extra['words'], 1):
        con.execute('INSERT INTO wordList VALUES (?, ?)', (word_id, w['word']))
        for ptype, text in w['phonetics']:
            con.execute('INSERT INTO phoneticList(wordList_id, phonetic, phoneticType_id) VALUES (?, ?, ?)', (word_id, text, ptype))
        for gtype, text in w['grammar']:
            con.execute('INSERT INTO grammarList(wordList_id, grammarType_id, grammar) VALUES (?, ?, ?)', (word_id, gtype, text))
        for pos, rels in w['synonyms'].items():
            cur = con.execute('INSERT INTO posList(pos, wordList_id) VALUES (?, ?)', (int(pos), word_id))
            for rtype, text in rels:
                con.execute('INSERT INTO relation(posList_id, relationType_id, relationList) VALUES (?, ?, ?)',
                            (cur.lastrowid, rtype, text))
    con.execute('COMMIT')
    con.close()
    pad_to(path, EXTRA_DB_SIZE)


def write_zip(db_path, entry, zip_path):
    info = zipfile.ZipInfo(entry, date_time=(2020, 1, 1, 0, 0, 0))
    info.compress_type = zipfile.ZIP_DEFLATED
    info.external_attr = 0o644 << 16
    with open(db_path, 'rb') as f:
        content = f.read()
    with zipfile.ZipFile(zip_path, 'w') as z:
        z.writestr(info, content, compresslevel=9)


def write_padded(src, dst, size):
    with open(src, 'rb') as f:
        content = f.read()
    assert len(content) <= size, (src, len(content), size)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    with open(dst, 'wb') as f:
        f.write(content)
        f.write(b'\0' * (size - len(content)))


def main():
    served = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target/standin/dict')
    data = json.load(open(SRC, encoding='utf-8'))
    work = os.path.join(ROOT, 'target/sample-db')
    os.makedirs(work, exist_ok=True)
    os.makedirs(ASSETS, exist_ok=True)
    main_db = os.path.join(work, 'dictPic.jpg')
    extra_db = os.path.join(work, 'engPic.jpg')
    build_main(data, main_db)
    build_extra(data, extra_db)
    write_zip(main_db, 'dictPic.jpg', os.path.join(ASSETS, 'dictPic.jpg'))
    write_zip(extra_db, 'engPic.jpg', os.path.join(ASSETS, 'engPic.jpg'))
    write_padded(os.path.join(ASSETS, 'dictPic.jpg'), os.path.join(served, 'eng_chi.jpg'), MAIN_ZIP_SIZE)
    write_padded(os.path.join(ASSETS, 'engPic.jpg'), os.path.join(served, 'eng_extra.jpg'), EXTRA_ZIP_SIZE)
    os.remove(main_db)
    os.remove(extra_db)


if __name__ == '__main__':
    main()
