"""Stand-in for IAM's token analysis (/api/iam/v2/identity/token/analyze): answers the user a token
belongs to, from the tokens in its store (seeded from data/iam.json); an unknown token gets IAM's 401
with errorCode 21006. Tenant refresh (/identity/token/refresh/tenant) issues the user a token for one of
the store's tenants and keeps it, so the new token analyses to that tenant."""
from server import store

DATA = store("iam")  # taken at import: handlers run under the server's lock
DATA.setdefault("tokens", {})
DATA.setdefault("tenants", {})


def token_analyze(req):
    token = req.headers.get("token") or req.headers.get("digi-middleware-auth-user") or ""
    user = DATA["tokens"].get(token)
    if user is None:
        return 401, {"errorCode": "21006", "errorMessage": "token is invalid or expired"}
    return 200, user


def token_refresh_tenant(req):
    token = req.headers.get("token") or req.headers.get("digi-middleware-auth-user") or ""
    user = DATA["tokens"].get(token)
    if user is None:
        return 401, {"errorCode": "21006", "errorMessage": "token is invalid or expired"}
    tenant_id = (req.json or {}).get("tenantId")
    tenant = DATA["tenants"].get(tenant_id)
    if tenant is None:
        return 400, {"errorCode": "21001", "errorMessage": "tenant %s not found" % tenant_id}
    new_token = "%s@%s" % (token.split("@")[0], tenant_id)
    DATA["tokens"][new_token] = dict(user, tenantSid=tenant["sid"], tenantId=tenant_id, tenantName=tenant["name"])
    authored = {"sid": user.get("sid"), "userId": user.get("id"), "userName": user.get("name"),
                "tenantSid": tenant["sid"], "tenantId": tenant_id, "tenantName": tenant["name"], "token": new_token}
    return 200, {"tenantSid": tenant["sid"], "tenantId": tenant_id, "tenantName": tenant["name"],
                 "userToken": new_token, "authoredUser": authored}


ROUTES = [
    ("POST", "/api/iam/v2/identity/token/analyze", token_analyze),
    ("POST", "/api/iam/v2/identity/token/refresh/tenant", token_refresh_tenant),
]
