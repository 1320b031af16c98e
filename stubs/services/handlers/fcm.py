"""Stand-in for Firebase Cloud Messaging (not the real service): POST /fcm/send with
"Authorization: key=<server key>". It checks the key against its store, answers per token as FCM
does (tokens listed under "unregistered" get error NotRegistered), and keeps every message it
accepts under "messages" (GET /_stub/store/fcm shows them)."""
from server import store


def send(req):
    data = store("fcm")
    auth = req.headers.get("authorization", "")
    if not auth.startswith("key=") or auth[4:] not in data.get("server_keys", []):
        return 401, {"error": "Unauthorized"}
    body = req.json if isinstance(req.json, dict) else {}
    token = body.get("to")
    if not token:
        return 400, {"error": "MissingRegistration"}
    messages = data.setdefault("messages", [])
    if token in data.get("unregistered", []):
        result = {"error": "NotRegistered"}
    else:
        result = {"message_id": "0:%d" % (len(messages) + 1)}
        messages.append({"message_id": result["message_id"], "to": token, "payload": body})
    ok = "message_id" in result
    return 200, {"multicast_id": len(messages), "success": int(ok), "failure": int(not ok),
                 "canonical_ids": 0, "results": [result]}


ROUTES = [("POST", r"/fcm/send", send)]
