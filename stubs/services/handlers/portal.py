"""Stand-in for SEMC's portal preview (not the real service), the call of the QR-code scan job that
previews a portal: GET /semc/mobile/portal/preview?portalId= with the headers token and routerKey
(tenant), answered in SEMC's envelope {"status", "statusDescription", "response"}: the tenant's portal
with that id from data/portal.json, or a null response when the tenant has none.
"""
from server import store

DATA = store("portal")  # read at import: handlers run under the server's lock


def preview(req):
    if not (req.headers.get("token") or req.headers.get("digi-middleware-auth-user")):
        return 401, {"status": 401, "errorMessage": "token required"}
    tenant, portal_id = req.headers.get("routerkey"), req.query.get("portalId")
    portal = next((p for p in DATA["portals"] if str(p["id"]) == str(portal_id) and p["tenantId"] == tenant), None)
    return 200, {"status": 200, "statusDescription": "OK", "response": portal}


ROUTES = [("GET", r"/semc/mobile/portal/preview", preview)]
