"""Stand-in for ESP (not the real service): the ESP service calls of the QR-code scan job, as the
program's ESP SDK stand-in (stubs/java/com/drarenor/athena/esp/sdk) sends them: POST
{espUrl}/invoke/<service name> with the headers tenant-id, app-id, token (URL-encoded) and the body
{"std_data": {"parameter": {...}}}. Answers {"std_data": {"execution": {code, description, message},
"parameter": {"data": result}}}; code "0" is success. The services work on a store of tasks,
vehicles, transports, cargo (barcodes) and delivery sources per tenant (data/esp.json):
  ztbJsonTenant                                joins user_id to the tenant of task_no
  getDriverVehicleDetail                       the vehicles with vehicle_info_id
  mapMobileTaskTransportValidVehicleCodeScan   assigns the scanned vehicle to task_no; the task's
                                               transport and addresses ({} when the task is unknown)
  mapMobileTaskTransportVehicleChange          puts the vehicle on transport_no; {transport_info}
  mapMobileTaskTransportBarcodeScan            loads barcode_no of task_no onto transport_no: its item
                                               ([] when unknown, of another task or loaded already)
  getDeliverySourceDetail                      the delivery source asn_no
  scanTransportToReceive                       marks transport_no received; {message}
"""
from urllib.parse import unquote

from server import store

DATA = store("esp")  # read at import: handlers run under the server's lock


def answer(data=None, code="0", description=""):
    return 200, {"std_data": {"execution": {"code": code, "description": description, "message": description},
                              "parameter": {"data": data} if code == "0" else {}}}


def tenant_of(req):
    return DATA["tenants"].get(unquote(req.headers.get("tenant-id", "")))


def find(rows, **match):
    return next((r for r in rows if all(str(r.get(k)) == str(v) for k, v in match.items())), None)


def join_tenant(req, p):
    task_no, user_id = p.get("task_no"), p.get("user_id")
    if not task_no or not user_id:
        return answer(code="-1", description="task_no and user_id are required")
    for tenant in DATA["tenants"].values():
        if find(tenant["tasks"], task_no=task_no):
            if user_id not in tenant["members"]:
                tenant["members"].append(user_id)
            return answer({"task_no": task_no, "user_id": user_id})
    return answer(code="-1", description="任务不存在")


def vehicle_detail(tenant, p):
    return answer([v for v in tenant["vehicles"] if str(v["vehicle_info_id"]) == str(p.get("vehicle_info_id"))])


def vehicle_code_scan(tenant, p):
    task = find(tenant["tasks"], task_no=p.get("task_no"))
    vehicle = find(tenant["vehicles"], license_plate_no=p.get("license_plate_no"))
    if task is None or vehicle is None:
        return answer({})
    task["vehicle_info_id"] = vehicle["vehicle_info_id"]
    transport = find(tenant["transports"], task_no=task["task_no"]) or {}
    return answer({"task_no": task["task_no"], "transport_no": transport.get("transport_no"),
                   "vehicle_info_id": vehicle["vehicle_info_id"], "license_plate_no": vehicle["license_plate_no"],
                   "delivery_address_id": task["delivery_address_id"], "receipt_address_id": task["receipt_address_id"]})


def vehicle_change(tenant, p):
    transport = find(tenant["transports"], transport_no=p.get("transport_no"), task_no=p.get("task_no"))
    if transport is None:
        return answer(code="-1", description="运单不存在")
    for key in ("license_plate_no", "vehicle_type", "vehicle_length"):
        transport[key] = p.get(key)
    return answer({"transport_info": dict(transport)})


def barcode_scan(tenant, p):
    cargo = find(tenant["cargo"], barcode_no=p.get("barcode_no"), task_no=p.get("task_no"))
    transport = find(tenant["transports"], transport_no=p.get("transport_no"), task_no=p.get("task_no"))
    if cargo is None or transport is None or cargo["barcode_no"] in transport["scanned_barcodes"]:
        return answer([])
    transport["scanned_barcodes"].append(cargo["barcode_no"])
    return answer([{k: cargo[k] for k in ("item_no", "item_name", "item_spec", "item_qty", "unit_no", "unit_name")}
                   | {"transport_no": transport["transport_no"]}])


def delivery_source(tenant, p):
    source = find(tenant["sources"], asn_no=p.get("asn_no"))
    if source is None:
        return answer(code="-1", description="入库单不存在")
    return answer(dict(source))


def transport_receive(tenant, p):
    transport = find(tenant["transports"], transport_no=p.get("transport_no"))
    if transport is None:
        return answer(code="-1", description="运单不存在")
    if transport["status"] == "received":
        return answer({"message": "运单已收货"})
    transport["status"] = "received"
    transport["receiver"] = p.get("user_id")
    return answer({"message": "收货成功"})


SERVICES = {
    "getDriverVehicleDetail": vehicle_detail,
    "mapMobileTaskTransportValidVehicleCodeScan": vehicle_code_scan,
    "mapMobileTaskTransportVehicleChange": vehicle_change,
    "mapMobileTaskTransportBarcodeScan": barcode_scan,
    "getDeliverySourceDetail": delivery_source,
    "scanTransportToReceive": transport_receive,
}


def invoke(req):
    name = unquote(req.match.group(1))
    p = ((req.json or {}).get("std_data") or {}).get("parameter") or {}
    if not req.headers.get("token"):
        return 401, {"error": "token required"}
    if name == "ztbJsonTenant":
        return join_tenant(req, p)
    service = SERVICES.get(name)
    if service is None:
        return 404, {"error": "no stand-in for ESP service " + name}
    tenant = tenant_of(req)
    if tenant is None:
        return answer(code="-1", description="租户不存在")
    return service(tenant, p)


ROUTES = [("POST", r"/esp/invoke/([^/]+)", invoke)]
