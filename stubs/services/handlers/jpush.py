"""Stand-in for the JPush push API (not the real service): POST /v3/push with basic auth
appKey:masterSecret. It checks the credentials against the apps in its store, keeps every push it
accepts under "pushes" (GET /_stub/store/jpush shows them) and answers sendno/msg_id as JPush does."""
import base64

from server import store


def _app(req):
    auth = req.headers.get("authorization", "")
    if not auth.lower().startswith("basic "):
        return None
    try:
        key, _, secret = base64.b64decode(auth[6:]).decode("utf-8").partition(":")
    except ValueError:
        return None
    return key if store("jpush").get("apps", {}).get(key) == secret else None


def push(req):
    data = store("jpush")
    app_key = _app(req)
    if app_key is None:
        return 401, {"error": {"code": 1004, "message": "Authen failed"}}
    body = req.json if isinstance(req.json, dict) else {}
    audience = body.get("audience")
    if not audience or not (body.get("notification") or body.get("message")):
        return 400, {"error": {"code": 1003, "message": "audience and notification or message are required"}}
    pushes = data.setdefault("pushes", [])
    msg_id = str(len(pushes) + 1)
    pushes.append({"msg_id": msg_id, "app_key": app_key, "payload": body})
    return 200, {"sendno": str(body.get("sendno", 0)), "msg_id": msg_id}


ROUTES = [("POST", r"/v3/push", push)]
