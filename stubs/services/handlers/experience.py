"""Stand-in for the Experience service (/api/experience/v1): keeps the calls a mock recording reports,
per mock id, and answers them back. The real service fetches each recorded call's response itself;
this stand-in cannot, so the body it answers back for a recorded call is an ApiResponse whose data is
that recording (url, method, payload, locale, when): what the store holds, not a canned reply."""
import json, time
from server import store

PREFIX = "/api/experience/v1/mock/data"
DATA = store("experience")  # taken at import: handlers run under the server's lock
DATA.setdefault("records", {})


def _key(entry):
    return (entry.get("url"), (entry.get("method") or "").upper(), entry.get("payload"))


def report(req):
    entry = req.json or {}
    if not entry.get("mockId") or not entry.get("url"):
        return 400, {"code": "400", "msg": "mockId and url are required"}
    records = DATA["records"].setdefault(entry["mockId"], [])
    records[:] = [r for r in records if _key(r) != _key(entry)]
    records.append(dict(entry, recordedAt=int(time.time() * 1000)))
    return 200, {"code": "200", "msg": "success", "data": len(records)}


def gain(req):
    entry = req.json or {}
    for r in DATA["records"].get(entry.get("mockId"), []):
        if _key(r) == _key(entry):
            payload = json.loads(r["payload"]) if r.get("payload") else None
            body = {"code": "200", "msg": "success",
                    "data": {"mockId": r["mockId"], "url": r["url"], "method": r["method"], "payload": payload,
                             "locale": r.get("locale"), "recordedAt": r["recordedAt"]}}
            return 200, {"code": "200", "msg": "success", "data": json.dumps(body, ensure_ascii=False)}
    return 200, {"code": "200", "msg": "success", "data": None}


def delete(req):
    entry = req.json or {}
    records = DATA["records"].get(entry.get("mockId"), [])
    kept = [r for r in records if entry.get("url") and _key(r) != _key(entry)]
    DATA["records"][entry.get("mockId")] = kept
    return 200, {"code": "200", "msg": "success", "data": len(records) - len(kept)}


ROUTES = [
    ("POST", PREFIX + "/report", report),
    ("POST", PREFIX + "/gain", gain),
    ("POST", PREFIX + "/delete", delete),
]
