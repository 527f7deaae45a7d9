#!/usr/bin/env python3
"""Makes src/main/res/raw/health.db (R.raw.health) from health.sql beside this script."""
import os, sqlite3
here = os.path.dirname(os.path.abspath(__file__))
out = os.path.join(here, "..", "res", "raw", "health.db")
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
with open(os.path.join(here, "health.sql"), encoding="utf-8") as f:
    db.executescript(f.read())
db.commit()
db.close()
