"""Stand-in for the translation service (the maker's translation client, com.drarenor.service, talks
to it; setting mobile.env.translate-url = <stand-in>/translate), not the real service:
  POST /translate/colaKey   issues a new access key and keeps it: {code, msg, data: {colaKey}}
  POST /translate/convert   {colaKey, content, convertTypes} -> {code, msg, data: {type: text}}
                            for the types zh2Hant (simplified -> traditional characters),
                            zh2Hans (traditional -> simplified) and zh2En (longest known word first,
                            words joined by spaces; what the dictionary lacks stays as it is).
An unknown colaKey answers code 401. The character table and the word list are the store's
(seeded from data/translate.json); keys issued are under "colaKeys".
"""
import uuid

from server import store

DATA = store("translate")  # read at import: handlers run under the server's lock


def answer(code, msg, data=None):
    return 200, {"code": code, "msg": msg, "data": data}


def issue_key(req):
    key = uuid.uuid4().hex
    DATA.setdefault("colaKeys", []).append(key)
    return answer(0, "success", {"colaKey": key})


def by_char(text, table):
    return "".join(table.get(c, c) for c in text)


def to_english(text):
    words = DATA.get("zh2En", {})
    longest = max((len(w) for w in words), default=0)
    out, i, plain = [], 0, ""
    while i < len(text):
        for n in range(min(longest, len(text) - i), 0, -1):
            if text[i:i + n] in words:
                if plain:
                    out.append(plain)
                    plain = ""
                out.append(words[text[i:i + n]])
                i += n
                break
        else:
            plain += text[i]
            i += 1
    if plain:
        out.append(plain)
    return " ".join(part.strip() for part in out if part.strip())


def convert(req):
    body = req.json or {}
    if body.get("colaKey") not in DATA.get("colaKeys", []):
        return answer(401, "invalid colaKey")
    content = body.get("content") or ""
    types = body.get("convertTypes") or []
    if not content.strip() or not types:
        return answer(400, "content and convertTypes are required")
    s2t = DATA.get("s2t", {})
    t2s = {t: s for s, t in s2t.items()}
    simplified = by_char(content, t2s)
    result = {}
    for kind in types:
        if kind == "zh2Hant":
            result[kind] = by_char(content, s2t)
        elif kind == "zh2Hans":
            result[kind] = simplified
        elif kind == "zh2En":
            result[kind] = to_english(simplified)
        else:
            return answer(400, "unknown convert type " + str(kind))
    return answer(0, "success", result)


ROUTES = [
    ("POST", r"/translate/colaKey", issue_key),
    ("POST", r"/translate/convert", convert),
]
