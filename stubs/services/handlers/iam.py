"""Stand-in for IAM's token analysis (/api/iam/v2/identity/token/analyze): answers the user a token
belongs to, from the tokens in its store (seeded from data/iam.json); an unknown token gets IAM's 401
with errorCode 21006."""
from server import store

DATA = store("iam")  # taken at import: handlers run under the server's lock
DATA.setdefault("tokens", {})


def token_analyze(req):
    token = req.headers.get("token") or req.headers.get("digi-middleware-auth-user") or ""
    user = DATA["tokens"].get(token)
    if user is None:
        return 401, {"errorCode": "21006", "errorMessage": "token is invalid or expired"}
    return 200, user


ROUTES = [
    ("POST", "/api/iam/v2/identity/token/analyze", token_analyze),
]
