"""Stand-in for the SEMC service (not the real one): the calls of the start-page image job and the
device-binding jobs, under /semc. Answers in SEMC's envelope {"status", "statusDescription",
"response"} or {"status", "errorMessage"}, computed from the request (user token header, routerKey
header = tenant, locale header, JSON body) and the store data/semc.json: users by token, start-page
image settings per tenant and locale, binding settings per tenant and device bindings per user,
which the auto-bind call adds to.
"""
import time

from server import store

# Taken at import: the server holds its lock while a handler runs, and store() takes it too.
DATA = store("semc")


def ok(data):
    return 200, {"status": 200, "statusDescription": "OK", "response": data}


def error(status, message):
    return status, {"status": status, "errorMessage": message}


def user_of(req):
    token = req.headers.get("digi-middleware-auth-user") or req.headers.get("token")
    return DATA["users"].get(token or "")


def tenant_of(req, user):
    return req.headers.get("routerkey") or (user or {}).get("tenantId")


def start_sets(req):
    tenant, locale = tenant_of(req, user_of(req)), req.headers.get("locale")
    sets = [s for s in DATA["startSets"] if s["tenantId"] == tenant and s["locale"] == locale]
    return ok(sorted(sets, key=lambda s: s.get("sort") or 0))


def bind_config(tenant):
    config = DATA["bindConfigs"].get(tenant) or {}
    return {"bindEnabled": bool(config.get("bindEnabled")), "bindDeviceStatus": bool(config.get("bindDeviceStatus"))}


def bindings(tenant, **match):
    return [b for b in DATA["bindings"] if b["tenantId"] == tenant and all(b[k] == v for k, v in match.items())]


def authorized(func):
    def call(req):
        user = user_of(req)
        if user is None:
            return error(401, "token invalid")
        return func(req, user, tenant_of(req, user))
    return call


@authorized
def device_config(req, user, tenant):
    return ok(bind_config(tenant))


@authorized
def device_list(req, user, tenant):
    return ok(bindings(tenant, userId=user["userId"]))


def device_of(req):
    device = (req.json or {}).get("deviceId")
    return device or None


@authorized
def device_auth(req, user, tenant):
    device = device_of(req)
    if device is None:
        return error(400, "deviceId is required")
    mine = bindings(tenant, userId=user["userId"])
    return ok({
        "deviceAuthorize": any(b["deviceId"] == device for b in mine),
        "accountExistBinding": any(b["deviceId"] != device for b in mine),
        "deviceExistBinding": any(b["userId"] != user["userId"] for b in bindings(tenant, deviceId=device)),
        "bindConfig": bind_config(tenant),
    })


@authorized
def device_auto(req, user, tenant):
    device, body = device_of(req), req.json or {}
    if device is None:
        return error(400, "deviceId is required")
    config = bind_config(tenant)
    if not (config["bindEnabled"] and config["bindDeviceStatus"]):
        return error(400, "automatic device binding is not enabled for tenant " + str(tenant))
    mine = bindings(tenant, userId=user["userId"])
    if any(b["deviceId"] == device for b in mine):
        return ok(True)
    if mine:
        return error(400, "account already bound to another device")
    # A device bound to another account moves to this one.
    DATA["bindings"] = [b for b in DATA["bindings"] if not (b["tenantId"] == tenant and b["deviceId"] == device)]
    DATA["bindings"].append({
        "id": DATA["nextBindingId"], "tenantId": tenant, "userId": user["userId"], "deviceId": device,
        "deviceName": body.get("deviceName"), "terminalType": body.get("terminalType"),
        "deviceModel": body.get("deviceModel"), "hardwareUuid": body.get("hardwareUuid"),
        "macAddress": body.get("macAddress"), "osType": body.get("osType"),
        "bindTime": time.strftime("%Y-%m-%d %H:%M:%S"),
    })
    DATA["nextBindingId"] += 1
    return ok(True)


ROUTES = [
    ("GET", r"/semc/mobile/start/set/list", start_sets),
    ("GET", r"/semc/device/bind/config", device_config),
    ("GET", r"/semc/device/bind/list", device_list),
    ("POST", r"/semc/device/bind/auth", device_auth),
    ("POST", r"/semc/device/bind/auto", device_auto),
]
