#!/usr/bin/env python3
"""Builds the sample databases of the other dictionaries from src/main/dbsrc/eng_<lang>.json.

Each one is written in the schema its helper queries (EngXxxDBHelper: engWordList, <lang>WordList, sentenceList,
exampleList, relationList, indexWordList, ref_indexWordList), with PRAGMA user_version 1 and padded to the exact
byte size its checkDataBase/copyDataBase demand (LangConfig.getDBSize). It is zipped (single entry named as the
database file) and written, padded to LangConfig.SAMPLE_ZIP_SIZE (1048576) bytes, as <served>/<zip name>, where
<served> is the first argument (default target/standin/dict): the folder the local stand-in server serves under
https://127.0.0.1:18443/dict/ (LangConfig.getDownloadLinks). Nothing goes into the assets: these dictionaries are
installed by the download flow (DictSelect -> DowloadTask -> the helper's copyDataBase from SharedClass.ZIP_PATH).

Column formats are those of build/make_sample_db.py (plain text; type codes stored per row id, see enc there).
indexWordList ids lie inside the ranges of each helper's hard-coded loadIndex table, read from the Java source:
Latin words by their first two letters in the English part, the other language's words by their first two letters
(alphabetic scripts; accented words also without their accents, as the helpers search with
SearchResultList.removeAccents too) or by their first character (Japanese, Korean) in its part.
"""
import json
import os
import re
import sys
import unicodedata

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import make_sample_db as base  # noqa: E402

ROOT = base.ROOT
PKG = os.path.join(ROOT, 'src/main/java/com/ixnevex/bravolang/englishchinesecdictionary')
ZIP_SIZE = 1048576
base.PAGE = 1024  # every size below is a multiple of 1024, not all of 2048

# dict id -> helper, db file, db size, zip file, native table, sentence column, first native index slot, index mode,
#            extra native columns
DICTS = {
    'eng-dict': ('EnglishDBHelper', 'english_DB.jpg', 58911744, 'english.jpg', None, None, 691, 'prefix', []),
    'eng-jap-dict': ('EngJapDBHelper', 'eng_jap_DB.jpg', 133607424, 'eng_jap.jpg', 'japWordList', 'japanese', 641, 'char',
                     ['kanaWord', 'kanjiWord', 'reading', 'posMultTypes']),
    'eng-kor-dict': ('EngKorDBHelper', 'eng_kor_DB.jpg', 123656192, 'eng_kor.jpg', 'korWordList', 'korean', 478, 'char',
                     ['reading']),
    'eng-hin-dict': ('EngHinDBHelper', 'eng_hin_DB.jpg', 110513152, 'eng_hin.jpg', 'hinWordList', 'translation', 349, 'prefix', []),
    'eng-swe-dict': ('EngSweDBHelper', 'eng_swe_DB.jpg', 83775488, 'eng_swe.jpg', 'sweWordList', 'translation', 385, 'prefix', []),
    'eng-dut-dict': ('EngDutDBHelper', 'eng_dut_DB.jpg', 124403712, 'eng_dut.jpg', 'dutWordList', 'translation', 637, 'prefix', []),
    'eng-spa-dict': ('EngSpaDBHelper', 'eng_spa_DB.jpg', 61655040, 'eng_spa.jpg', 'spaWordList', 'translation', 624, 'prefix',
                     ['articleType']),
    'eng-ind-dict': ('EngIndDBHelper', 'eng_ind_DB.jpg', 109413376, 'eng_ind.jpg', 'indWordList', 'translation', 348, 'prefix', []),
    'eng-por-dict': ('EngPorDBHelper', 'eng_por_DB.jpg', 53775360, 'eng_por.jpg', 'porWordList', 'translation', 665, 'prefix', []),
    'eng-fre-dict': ('EngFreDBHelper', 'eng_fre_DB.jpg', 68937728, 'eng_fre.jpg', 'freWordList', 'translation', 649, 'prefix',
                     ['articleType']),
    'eng-ita-dict': ('EngItaDBHelper', 'eng_ita_DB.jpg', 57450496, 'eng_ita.jpg', 'itaWordList', 'translation', 633, 'prefix', []),
    'eng-ara-dict': ('EngAraDBHelper', 'eng_ara_DB.jpg', 76684288, 'eng_ara.jpg', 'araWordList', 'translation', 327, 'prefix', []),
    'eng-fin-dict': ('EngFinDBHelper', 'eng_fin_DB.jpg', 71965696, 'eng_fin.jpg', 'finWordList', 'translation', 414, 'prefix', []),
    'eng-gre-dict': ('EngGreDBHelper', 'eng_gre_DB.jpg', 25872384, 'eng_gre.jpg', 'greWordList', 'translation', 319, 'prefix', []),
    'eng-cze-dict': ('EngCzeDBHelper', 'eng_cze_DB.jpg', 68274176, 'eng_cze.jpg', 'czeWordList', 'translation', 373, 'prefix', []),
    'eng-rus-dict': ('EngRusDBHelper', 'eng_rus_DB.jpg', 57975808, 'eng_rus.jpg', 'rusWordList', 'translation', 572, 'prefix', []),
    'eng-tur-dict': ('EngTurDBHelper', 'eng_tur_DB.jpg', 57475072, 'eng_tur.jpg', 'turWordList', 'translation', 346, 'prefix', []),
    'eng-hrv-dict': ('EngHrvDBHelper', 'eng_hrv_DB.jpg', 63893504, 'eng_hrv.jpg', 'hrvWordList', 'translation', 328, 'prefix', []),
    'eng-ger-dict': ('EngGerDBHelper', 'eng_ger_DB.jpg', 88057856, 'eng_ger.jpg', 'gerWordList', 'translation', 661, 'prefix',
                     ['spelling', 'articleType']),
    'eng-vie-dict': ('EngVieDBHelper', 'eng_vie_DB.jpg', 87018496, 'eng_vie.jpg', 'vieWordList', 'translation', 321, 'prefix', []),
}


def read_index_table(helper):
    """The (index word, first indexWordList id) slots that helper's loadIndex fills, in slot order."""
    text = open(os.path.join(PKG, helper + '.java'), encoding='utf-8').read()
    size = int(eval(re.search(r'new TermIndexList\[([0-9 +]+)\]', text).group(1)))
    table = []
    part = r'(?:"(?:[^"\\]|\\.)*"|\(char\)\s*\d+)'
    for m in re.finditer(r'new TermIndexList\(\s*(%s(?:\s*\+\s*%s)*)\s*,\s*(\d+)\s*\)' % (part, part), text):
        word = ''
        for piece in re.findall(part, m.group(1)):
            if piece.startswith('(char)'):
                word += chr(int(piece[6:].strip()))
                continue
            piece = piece[1:-1]
            if '\\' in piece:
                piece = re.sub(r'\\u([0-9a-fA-F]{4})', lambda u: chr(int(u.group(1), 16)), piece)
                piece = re.sub(r'\\(.)', r'\1', piece)
            word += piece
        table.append((word, int(m.group(2))))
    assert len(table) == size, (helper, len(table), size)
    return table


class IndexIds:
    """Hands out indexWordList ids inside the range the helper searches for a word."""

    def __init__(self, table, native_start, mode):
        self.t = table
        self.native_start = native_start
        self.mode = mode
        self.used = {}

    def range_for(self, word, native):
        t = self.t
        if native and self.mode == 'char':
            c = word[0]
            assert c >= t[self.native_start][0][0], word
            for i in range(self.native_start, len(t) - 1):
                if t[i][0][0] > c:
                    return t[i - 1][1], t[i][1]
            return t[len(t) - 2][1], t[len(t) - 1][1]
        lo, hi = (self.native_start, len(t) - 1) if native else (0, self.native_start)
        key = word[:2] if len(word) > 1 else word[:1]
        for i in range(lo, hi):
            if t[i][0] == key:
                return t[i][1], t[i + 1][1]
        raise ValueError('no index slot for %r' % word)

    def next_id(self, word, native):
        lower, upper = self.range_for(word, native)
        n = self.used.get(lower, 0)
        self.used[lower] = n + 1
        assert lower + n < upper, word
        return lower + n


def build(dict_id, data, path):
    helper, db_name, db_size, zip_name, table, sentence_col, native_start, mode, extra = DICTS[dict_id]
    start = data['english_start']
    con = base.new_db(path, 1)
    if table is None:
        return build_english(data, path, con, IndexIds(read_index_table(helper), native_start, mode))
    native_cols = ['displayWord'] + extra + ['posTypes', 'explanations']
    con.executescript('''
BEGIN;
CREATE TABLE engWordList (_id INTEGER PRIMARY KEY, displayWord TEXT NOT NULL DEFAULT '', US_phonetic TEXT NOT NULL DEFAULT '',
  UK_phonetic TEXT NOT NULL DEFAULT '', posTypes TEXT NOT NULL DEFAULT '', explanations TEXT NOT NULL DEFAULT '',
  engPosTypes TEXT NOT NULL DEFAULT '', engExplanations TEXT NOT NULL DEFAULT '', grammarTypes TEXT NOT NULL DEFAULT '',
  grammars TEXT NOT NULL DEFAULT '', isSelectable INTEGER NOT NULL DEFAULT 1);
CREATE TABLE %s (_id INTEGER PRIMARY KEY, %s, isSelectable INTEGER NOT NULL DEFAULT 1);
CREATE TABLE sentenceList (_id INTEGER PRIMARY KEY, english TEXT NOT NULL DEFAULT '', %s TEXT NOT NULL DEFAULT '');
CREATE TABLE exampleList (wordList_id INTEGER, sentenceList_id INTEGER, explainOrder INTEGER);
CREATE TABLE relationList (wordList_id INTEGER, linkage_id INTEGER);
CREATE TABLE indexWordList (_id INTEGER PRIMARY KEY, indexWord TEXT NOT NULL DEFAULT '');
CREATE TABLE ref_indexWordList (indexWordList_id INTEGER, wordList_id INTEGER);
COMMIT;
''' % (table, ', '.join("%s TEXT NOT NULL DEFAULT ''" % c for c in native_cols), sentence_col))
    ids = IndexIds(read_index_table(helper), native_start, mode)
    index_rows = {}

    def index(word, word_id, native):
        word = word.lower()
        # The helpers also search without accents (SearchResultList.removeAccents): such words get both forms, each
        # where the table has a slot for it.
        plain = ''.join(c for c in unicodedata.normalize('NFD', word) if not '\u0300' <= c <= '\u036f')
        forms = []
        for form in dict.fromkeys([word, unicodedata.normalize('NFC', plain)]):
            try:
                ids.range_for(form, native)
                forms.append(form)
            except ValueError:
                pass
        for form in forms:
            if form not in index_rows:
                index_rows[form] = ids.next_id(form, native)
                con.execute('INSERT INTO indexWordList(_id, indexWord) VALUES (?, ?)', (index_rows[form], form))
            con.execute('INSERT INTO ref_indexWordList VALUES (?, ?)', (index_rows[form], word_id))

    con.execute('BEGIN')
    for w in data['native']:
        i = w['id']
        assert 0 < i < start
        pos, exp = base.parallel(i, w['defs'])
        row = {'displayWord': w.get('word', ''), 'posTypes': pos, 'explanations': exp, 'spelling': w.get('spelling', ''),
               'reading': w.get('reading', ''), 'kanaWord': w.get('kana', ''), 'kanjiWord': w.get('kanji', ''),
               'posMultTypes': pos, 'articleType': base.enc(i, w['article']) if 'article' in w else ''}
        con.execute('INSERT INTO %s(_id, %s, isSelectable) VALUES (?, %s, ?)'
                    % (table, ', '.join(native_cols), ', '.join('?' * len(native_cols))),
                    [i] + [row[c] for c in native_cols] + [w.get('selectable', 1)])
        for form in [w.get('word'), w.get('kana'), w.get('kanji')] + w.get('index', []):
            if form:
                index(form, i, True)
    for w in data['english']:
        i = w['id']
        assert i >= start
        pos, exp = base.parallel(i, w['defs'])
        epos, eexp = base.parallel(i, w['eng_defs'])
        gtypes, grams = base.parallel(i, w['grammar'])
        con.execute('INSERT INTO engWordList VALUES (?,?,?,?,?,?,?,?,?,?,?)',
                    (i, w['word'], w['us'], w['uk'], pos, exp, epos, eexp, gtypes, grams, w.get('selectable', 1)))
        index(w['word'], i, False)
        for form in w.get('index', []):
            index(form, i, False)
        for linked in w.get('related', []):
            con.execute('INSERT INTO relationList VALUES (?, ?)', (i, linked))
    unindexed = con.execute('SELECT _id FROM %s WHERE _id NOT IN (SELECT wordList_id FROM ref_indexWordList)'
                            % table).fetchall()
    assert not unindexed, (dict_id, unindexed)
    for s in data['examples']:
        con.execute('INSERT INTO sentenceList VALUES (?, ?, ?)', (s['id'], s['english'], s['translation']))
        for word_id, order in s['words']:
            con.execute('INSERT INTO exampleList VALUES (?, ?, ?)', (word_id, s['id'], order))
    con.execute('COMMIT')
    con.close()
    base.pad_to(path, db_size)


def build_english(data, path, con, ids):
    """eng-dict (EnglishDBHelper): one English word table, wordList, and English-only sentences."""
    con.executescript('''
BEGIN;
CREATE TABLE wordList (_id INTEGER PRIMARY KEY, displayWord TEXT NOT NULL DEFAULT '', US_phonetic TEXT NOT NULL DEFAULT '',
  UK_phonetic TEXT NOT NULL DEFAULT '', posTypes TEXT NOT NULL DEFAULT '', explanations TEXT NOT NULL DEFAULT '',
  engPosTypes TEXT NOT NULL DEFAULT '', engExplanations TEXT NOT NULL DEFAULT '', grammarTypes TEXT NOT NULL DEFAULT '',
  grammars TEXT NOT NULL DEFAULT '', isSelectable INTEGER NOT NULL DEFAULT 1);
CREATE TABLE sentenceList (_id INTEGER PRIMARY KEY, english TEXT NOT NULL DEFAULT '');
CREATE TABLE exampleList (wordList_id INTEGER, sentenceList_id INTEGER, explainOrder INTEGER);
CREATE TABLE relationList (wordList_id INTEGER, linkage_id INTEGER);
CREATE TABLE indexWordList (_id INTEGER PRIMARY KEY, indexWord TEXT NOT NULL DEFAULT '');
CREATE TABLE ref_indexWordList (indexWordList_id INTEGER, wordList_id INTEGER);
COMMIT;
''')
    index_rows = {}
    con.execute('BEGIN')
    for w in data['english']:
        i = w['id']
        pos, exp = base.parallel(i, w['defs'])
        epos, eexp = base.parallel(i, w['eng_defs'])
        gtypes, grams = base.parallel(i, w['grammar'])
        con.execute('INSERT INTO wordList VALUES (?,?,?,?,?,?,?,?,?,?,?)',
                    (i, w['word'], w['us'], w['uk'], pos, exp, epos, eexp, gtypes, grams, w.get('selectable', 1)))
        for form in [w['word']] + w.get('index', []):
            form = form.lower()
            if form not in index_rows:
                index_rows[form] = ids.next_id(form, False)
                con.execute('INSERT INTO indexWordList(_id, indexWord) VALUES (?, ?)', (index_rows[form], form))
            con.execute('INSERT INTO ref_indexWordList VALUES (?, ?)', (index_rows[form], i))
        for linked in w.get('related', []):
            con.execute('INSERT INTO relationList VALUES (?, ?)', (i, linked))
    for s in data['examples']:
        con.execute('INSERT INTO sentenceList VALUES (?, ?)', (s['id'], s['english']))
        for word_id, order in s['words']:
            con.execute('INSERT INTO exampleList VALUES (?, ?, ?)', (word_id, s['id'], order))
    con.execute('COMMIT')
    con.close()
    base.pad_to(path, DICTS['eng-dict'][2])


def main():
    served = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target/standin/dict')
    work = os.path.join(ROOT, 'target/sample-db')
    os.makedirs(work, exist_ok=True)
    for dict_id, conf in DICTS.items():
        db_name, zip_name = conf[1], conf[3]
        src = os.path.join(ROOT, 'src/main/dbsrc', zip_name.replace('.jpg', '.json'))
        data = json.load(open(src, encoding='utf-8'))
        db = os.path.join(work, db_name)
        build(dict_id, data, db)
        packed = os.path.join(work, zip_name)
        base.write_zip(db, db_name, packed)
        base.write_padded(packed, os.path.join(served, zip_name), ZIP_SIZE)
        os.remove(db)
        os.remove(packed)
        print(dict_id, '->', os.path.join(served, zip_name))


if __name__ == '__main__':
    main()
