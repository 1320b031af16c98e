"""Stand-in for ATMC (任务地图), not the real service: the task calls that reach it from the jobs
(DrarenorAtmcProxyServiceImpl), on the ATMC URL setting (gateway + /idrive-apis/ib-taskmap) +
/api/atmc/v1. A store of backlogs (tasks) per tenant (header routerKey), seeded from data/atmc.json:
  POST /search/task          {keyword}: the tenant's tasks whose name, task id or document numbers
                             contain the keyword, as search hits
  GET  /backlog/list         the tenant's backlogs of the user (userId query, else all)
  POST /backlog/importance   {backlogId, importance}: sets the backlog's importance
Answers use the Athena envelope {status, statusDescription, errorMessage, response}.
"""
from server import store

DATA = store("atmc")  # read at import: handlers run under the server's lock
PREFIX = r"/idrive-apis/ib-taskmap/api/atmc/v1"


def envelope(status, response=None, error=None):
    answer = {"status": status, "statusDescription": "OK" if status == 200 else "ERROR", "response": response}
    if error:
        answer["errorMessage"] = error
    return status, answer


def tenant_backlogs(req):
    return DATA.setdefault("tenants", {}).setdefault(req.headers.get("routerkey") or "", {"backlogs": []})["backlogs"]


def authorized(handler):
    def wrapped(req):
        if not req.headers.get("token"):
            return envelope(401, error="token missing")
        return handler(req)
    return wrapped


@authorized
def search_task(req):
    keyword = str((req.json or {}).get("keyword") or "")
    if not keyword:
        return envelope(400, error="keyword missing")
    hits = []
    for b in tenant_backlogs(req):
        texts = [b.get("name") or "", str(b.get("id"))] + list(b.get("documentNos") or [])
        if any(keyword in t for t in texts):
            hits.append({"taskId": b.get("id"), "taskName": b.get("name"), "planEndTime": b.get("planEndTime"),
                         "type": b.get("type"), "isOwner": b.get("isOwner"), "projectName": b.get("projectName")})
    return envelope(200, hits)


@authorized
def backlog_list(req):
    user_id = req.query.get("userId")
    return envelope(200, [b for b in tenant_backlogs(req) if not user_id or b.get("performerId") == user_id])


@authorized
def backlog_importance(req):
    body = req.json or {}
    for b in tenant_backlogs(req):
        if str(b.get("id")) == str(body.get("backlogId")) or str(b.get("backlogId")) == str(body.get("backlogId")):
            b["importance"] = 1 if str(body.get("importance")).lower() == "true" else 0
            return envelope(200, True)
    return envelope(404, error="backlog not found: %s" % body.get("backlogId"))


ROUTES = [
    ("POST", PREFIX + r"/search/task", search_task),
    ("GET", PREFIX + r"/backlog/list", backlog_list),
    ("POST", PREFIX + r"/backlog/importance", backlog_importance),
]
