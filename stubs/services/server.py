#!/usr/bin/env python3
"""Stand-in for the remote services the program calls (SEMC, ESP, ATDM, IAM, Experience, ... and the
JPush and FCM push APIs). Not the real services: one small HTTP server on 127.0.0.1 (port 18080 by
default) that serves only the calls the program's jobs make. Each module in handlers/ serves one
service: it lists ROUTES = [(method, path regex, function)], and each function computes its answer
from the request and from the store (seeded from data/<service>.json), never a canned reply.
GET /_stub/store/<name> shows what a service holds (the push stand-ins keep what they received).
"""
import importlib, json, os, re, sys, threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
sys.modules.setdefault("server", sys.modules[__name__])  # handlers import store from here
LOCK = threading.RLock()
STORE = {}


def store(name):
    """The data of one service: seeded from data/<name>.json once, then kept in memory."""
    with LOCK:
        if name not in STORE:
            path = os.path.join(HERE, "data", name + ".json")
            STORE[name] = json.load(open(path, encoding="utf-8")) if os.path.exists(path) else {}
        return STORE[name]


class Request:
    def __init__(self, handler, body):
        url = urlparse(handler.path)
        self.method = handler.command
        self.path = url.path
        self.query = {k: v[0] for k, v in parse_qs(url.query).items()}
        self.headers = {k.lower(): v for k, v in handler.headers.items()}
        self.raw = body
        try:
            self.json = json.loads(body.decode("utf-8")) if body else None
        except ValueError:
            self.json = None
        self.match = None


ROUTES = []
for file in sorted(os.listdir(os.path.join(HERE, "handlers"))):
    if file.endswith(".py") and not file.startswith("_"):
        module = importlib.import_module("handlers." + file[:-3])
        ROUTES += [(m, re.compile(p + "$"), f) for m, p, f in module.ROUTES]


class Handler(BaseHTTPRequestHandler):
    def handle_any(self):
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        req = Request(self, body)
        status, answer = 404, {"error": "no stand-in for " + req.method + " " + req.path}
        if req.method == "GET" and req.path.startswith("/_stub/store/"):
            status, answer = 200, store(req.path[len("/_stub/store/"):])
        else:
            for method, pattern, func in ROUTES:
                req.match = pattern.match(req.path)
                if method == req.method and req.match:
                    with LOCK:
                        status, answer = func(req)
                    break
        data = json.dumps(answer, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json;charset=UTF-8")
        self.send_header("Content-Length", str(len(data)))
        # the server answers HTTP/1.0 and closes each connection; saying so keeps clients from reusing it
        self.send_header("Connection", "close")
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_DELETE = handle_any

    def log_message(self, fmt, *args):
        sys.stderr.write("stand-in: " + (fmt % args) + "\n")


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 18080
    print("services stand-in listening on 127.0.0.1:%d" % port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
