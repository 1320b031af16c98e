"""Stand-in for ATDM (数据管家), not the real service: the data-query and action-execute calls that
the Zhilink barcode jobs make (DrarenorAtdmProxyServiceImpl), on the ATDM URL setting
(gateway + /idrive-apis/ib-base). The ATDM action named by the body's actionId runs on a store of
barcodes and barcode scan records per tenant (header routerKey), seeded from data/atdm.json:
  bm.bcsc.barcode.get               barcodes matching each parameter.barcode_data row
                                    (on barcode_no, source_no, so_no, item_no where given)
  bm.bcsc.barcode.create            a new barcode for each row (source_no = its work order)
  zhilink.barcode.temp.info.get     scan records matching each row (barcode, operation_type,
                                    wo_no, source_no where given)
  zhilink.barcode.temp.info.create  stores each row as a scan record
Answers use the Athena envelope {status, statusDescription, errorMessage, response}.
"""
from server import store

DATA = store("atdm")  # read at import: handlers run under the server's lock
PREFIX = r"/idrive-apis/ib-base/api/atdm/v1"


def envelope(status, response=None, error=None):
    answer = {"status": status, "statusDescription": "OK" if status == 200 else "ERROR", "response": response}
    if error:
        answer["errorMessage"] = error
    return status, answer


def rows(body):
    return ((body.get("parameter") or {}).get("barcode_data")) or []


def matches(record, row, keys):
    given = [k for k in keys if row.get(k) not in (None, "")]
    return bool(given) and all(str(record.get(k)) == str(row[k]) for k in given)


def unique(found):
    seen, result = set(), []
    for record in found:
        if id(record) not in seen:
            seen.add(id(record))
            result.append(record)
    return result


def barcode_get(tenant, body):
    keys = ("barcode_no", "source_no", "so_no", "item_no")
    return unique([b for row in rows(body) for b in tenant["barcodes"] if matches(b, row, keys)])


def barcode_create(tenant, body):
    created = []
    for row in rows(body):
        source_no = row.get("source_no") or row.get("wo_no")
        if not source_no:
            continue
        seq = sum(1 for b in tenant["barcodes"] if b.get("source_no") == source_no) + 1
        barcode = {k: row.get(k) for k in ("item_no", "item_name", "item_spec", "so_no", "unit_no",
                                           "eoc_company_id", "eoc_site_id", "eoc_region_id")}
        barcode.update({"barcode_id": len(tenant["barcodes"]) + 1, "barcode_no": "BC-%s-%03d" % (source_no, seq),
                        "barcode_type": "1", "source_type": "WO", "source_no": source_no,
                        "qty": row.get("qty") or 1, "sn_barcode_status": "1"})
        tenant["barcodes"].append(barcode)
        created.append(barcode)
    return created


def temp_info_get(tenant, body):
    found = []
    for row in rows(body):
        if not row.get("barcode"):
            continue
        found += [r for r in tenant["scan_records"]
                  if r.get("barcode") == row["barcode"] and str(r.get("operation_type")) == str(row.get("operation_type"))
                  and all(r.get(k) == row[k] for k in ("wo_no", "source_no") if row.get(k) not in (None, ""))]
    return unique(found)


def temp_info_create(tenant, body):
    created = []
    for row in rows(body):
        if not row.get("barcode"):
            continue
        record = dict(row)
        record["id"] = len(tenant["scan_records"]) + 1
        tenant["scan_records"].append(record)
        created.append(record)
    return created


ACTIONS = {
    "bm.bcsc.barcode.get": barcode_get,
    "bm.bcsc.barcode.create": barcode_create,
    "zhilink.barcode.temp.info.get": temp_info_get,
    "zhilink.barcode.temp.info.create": temp_info_create,
}


def run_action(req):
    if not req.headers.get("token"):
        return envelope(401, error="token missing")
    body = req.json or {}
    action = ACTIONS.get(body.get("actionId"))
    if action is None:
        return envelope(400, error="unknown actionId: %s" % body.get("actionId"))
    tenant = DATA.setdefault("tenants", {}).setdefault(req.headers.get("routerkey") or "", {"barcodes": [], "scan_records": []})
    return envelope(200, {"barcode_data": action(tenant, body)})


ROUTES = [
    ("POST", PREFIX + r"/data/query/by/actionId", run_action),
    ("POST", PREFIX + r"/action/execute/by/actionId", run_action),
]
